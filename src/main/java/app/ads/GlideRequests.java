/*
 * Specialises Glide's RequestManager so that each request started through it is typed as
 * ImageRequestBuilder and chained setters return GlideRequests. The as override is the one place
 * builders are made. Glide's own asBitmap, asGif, asDrawable, asFile, load and download paths go
 * through it, which is why the narrowing casts in the other overrides hold. setRequestOptions
 * makes sure the options the manager keeps are of type ImageOptions.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions toApply) {
        // The superclass returns this manager, so the cast only narrows the type for chaining;
        // synchronized matches the superclass method.
        return (GlideRequests) super.applyDefaultRequestOptions(toApply);
    }

    @Override
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions toApply) {
        return (GlideRequests) super.setDefaultRequestOptions(toApply);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener joins the defaults for every request this manager starts afterwards.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // An ImageOptions is stored as given. Any other options are applied onto a fresh
        // ImageOptions, so the stored value keeps that type.
        if (toSet instanceof ImageOptions) {
            markerGlideLong(0.32962567861813874);
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageOptions().apply(toSet));
        }
    }

    public static long markerGlideLong(double a) {
        return -4332349918505745514L;
    }

    public static long markerGlideLongArgs(int a, double b, long c, boolean d) {
        return -8947361024066544504L;
    }

    public static int markerGlideInt(double a, double b, boolean c) {
        return 1086915330;
    }

    public static void noopGlide(double x, boolean a, double y) {
    }

    public static float zeroFloatGlide() {
        return 0.022423506F;
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
    {
        // Passing this manager lets the builder's requests follow the manager's lifecycle.
        return new ImageRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // Glide builds this through as(Bitmap.class) plus bitmap decode options, so the object is
        // already an ImageRequestBuilder.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        // Each load overload starts from asDrawable and then sets the model, so each returns a
        // Drawable builder.
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @Deprecated
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        // Deprecated to match RequestManager's URL overload.
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> downloadOnly() {
        // Targets File with Glide's download-only options, so the data is fetched into the cache
        // without being decoded.
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] bytes) {
        return (ImageRequestBuilder<Drawable>) super.load(bytes);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<File> download(@Nullable Object model) {
        // Equivalent to downloadOnly followed by load(model).
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceColorId) {
        // The Integer is treated as a drawable or raw resource id.
        return (ImageRequestBuilder<Drawable>) super.load(resourceColorId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

}
