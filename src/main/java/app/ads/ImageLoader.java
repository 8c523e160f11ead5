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

import imaging.NonNullMark;
import imaging.ImageEngine;

import StringCodec.StringDecoder2;

public final class ImageLoader {
    private ImageLoader() {
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlide(ImageEngine engine) {
        ImageEngine.setInstance(engine);
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @NonNull
    public static ImageRequests requestManager(@NonNull Context context) {
        return (ImageRequests) ImageEngine.with(context);
    }

    @NonNull
    public static ImageEngine getRetriever(@NonNull Context context) {
        return ImageEngine.get(context);
    }

    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String key) {
        return ImageEngine.getCacheFile(context, key);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return ImageEngine.getCacheDir(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void registerModule(@NonNull Context context, @NonNull NonNullMark mark) {
        ImageEngine.init(context, mark);
    }

    @NonNull
    public static ImageRequests withFragment(@NonNull Fragment fragment) {
        return (ImageRequests) ImageEngine.withFragment(fragment);
    }

    @NonNull
    public static ImageRequests withView(@NonNull View view) {
        return (ImageRequests) ImageEngine.withView(view);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory() {
        ImageEngine.clearMemory();
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    @NonNull
    public static ImageRequests withActivity (@NonNull Activity activity) {
        return (ImageRequests) ImageEngine.withActivity(activity);
    }

    @NonNull
    public static ImageRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (ImageRequests) ImageEngine.withFragmentActivity(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequests withLegacyFragment(@NonNull android.app.Fragment fragment) {
        return (ImageRequests) ImageEngine.withLegacyFragment(fragment);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void trimMemory() {
        ImageEngine.trimMemory();
        hashKey(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int hashKey(String key) {
        return -1557734810;
    }
}
