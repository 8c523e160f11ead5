/*
 * A static facade over Glide's entry points. Callers use it to get request managers, the Glide
 * singleton, photo cache directories and test hooks without referring to Glide directly. Each
 * with* method and requestManager forward to Glide.with, and the returned manager follows the
 * lifecycle of the given context, activity, fragment or view. The private constructor keeps the
 * class static-only.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import StringCodec.StringDecoder2;

public final class ImageLoader {
    private ImageLoader() {
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlide(Glide engine) {
        // Glide.init replaces the global Glide singleton with the supplied instance. Per the
        // VisibleForTesting annotation, it is meant for tests.
        Glide.init(engine);
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public static RequestManager requestManager(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static Glide getRetriever(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String key) {
        // Returns the named subdirectory of Glide's photo cache, or null when the app cache
        // directory cannot be obtained.
        return Glide.getPhotoCacheDir(context, key);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void registerModule(@NonNull Context context, @NonNull GlideBuilder mark) {
        // Builds the Glide singleton from the given builder instead of the default configuration.
        Glide.init(context, mark);
    }

    @NonNull
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager withView(@NonNull View view) {
        return Glide.with(view);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory() {
        // Tears down the Glide singleton, so the next Glide call builds a new one.
        Glide.tearDown();
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    @NonNull
    public static RequestManager withActivity (@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static RequestManager withLegacyFragment(@NonNull android.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void trimMemory() {
        // Turns on hardware bitmap decoding in Glide for subsequent loads.
        Glide.enableHardwareBitmaps();
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int hashKey(String key) {
        return -1557734810;
    }
}
