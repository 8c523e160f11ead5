/*
 * Collects the parameters of one image load request. The source is a URL, Uri, Drawable or
 * drawable resource id, and the destination is an ImageView or callback targets. Display options
 * include size, corner rounding, blur, circle crop, GIF mode, cache skipping and scale type. Each
 * constructor fills exactly one source and either a view or a context, leaving the rest at Java
 * defaults of null, 0 or false. Most setters return the builder for chaining, getters expose the
 * values to whatever performs the load, and ImageTarget defines the callbacks that receive the
 * result.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class ImageRequestBuilder {
    private ImageView imageView;
    private Context context;
    private Uri uri;
    private String url;
    private Drawable drawable;
    /**
     * Zero, the default, is never a valid Android resource id, so it marks that no resource was
     * given. The URL, Uri and Drawable constructors leave it at zero.
     */
    @DrawableRes
    private int drawableRes;
    private int placeHolder;
    private int errorHolder;
    /**
     * width and height are set together only through setSize, and both stay 0 until it is called.
     */
    private int width;
    private int height;
    /**
     * radii and radius are independent settings: setRadii keeps the given array, while setRadius
     * stores a single int, and nothing here keeps the two in step.
     */
    private float[] radii;
    private int radius;
    private int blurRadius;
    private int blurSampling;
    private boolean isCircle;
    private boolean loadAsGif;
    private boolean skipMemoryCache;
    private boolean preLoad;

    private ImageView.ScaleType scaleType;
    private ImageTarget<Bitmap> bitmapCustomTarget;
    private ImageTarget<Drawable> drawableCustomTarget;
    private ImageTarget<File> fileCustomTarget;

    public ImageRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public ImageRequestBuilder(ImageView imageView, String url) {
        this.imageView = imageView;
        this.url = url;
    }

    public ImageRequestBuilder(ImageView imageView, Uri uri) {
        this.imageView = imageView;
        this.uri = uri;
    }

    public ImageRequestBuilder(ImageView imageView, Drawable drawable) {
        this.imageView = imageView;
        this.drawable = drawable;
    }

    public ImageRequestBuilder(ImageView imageView, @DrawableRes int drawableRes) {
        this.imageView = imageView;
        this.drawableRes = drawableRes;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Sets or replaces the destination view, which lets a builder made from a Context be given a
     * view later. getContext still returns the stored context first.
     */
    public ImageRequestBuilder into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    /**
     * Prefers a stored context; otherwise it takes the view's context and caches it, so later
     * calls skip the view. If neither a context nor a view was set, this throws
     * NullPointerException.
     */
    public Context getContext() {
        if (context == null) {
            context = imageView.getContext();
        }
        return context;
    }

    public ImageRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ImageRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public ImageRequestBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ImageRequestBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public ImageRequestBuilder setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
        return this;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public ImageRequestBuilder setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public int getErrorHolder() {
        return errorHolder;
    }

    public ImageRequestBuilder setErrorHolder(int errorHolder) {
        this.errorHolder = errorHolder;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImageRequestBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public float[] getRadii() {
        return radii;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained. The caller's array itself
     * is kept, so later changes to it show through.
     */
    public void setRadii(float[] radii) {
        this.radii = radii;
    }

    public int getRadius() {
        return radius;
    }

    public ImageRequestBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getBlurSampling() {
        return blurSampling;
    }

    public ImageRequestBuilder setBlur(int radius, int sampling) {
        this.blurRadius = radius;
        this.blurSampling = sampling;
        return this;
    }

    /**
     * Shorthand for setBlur(25, 1): it overwrites any blur values set before, and a later setBlur
     * overwrites these.
     */
    public ImageRequestBuilder blurDefault() {
        this.blurRadius = 25;
        this.blurSampling = 1;
        return this;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public ImageRequestBuilder circle() {
        this.isCircle = true;
        return this;
    }

    public boolean isLoadAsGif() {
        return loadAsGif;
    }

    public ImageRequestBuilder asGif() {
        this.loadAsGif = true;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    /**
     * Also returns void and so ends a chain.
     */
    public void setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
    }

    public boolean isPreLoad() {
        return preLoad;
    }

    public ImageRequestBuilder preload() {
        this.preLoad = true;
        return this;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public ImageRequestBuilder setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Only one target per result type is kept, so a second call replaces the earlier one.
     */
    public ImageRequestBuilder setBitmapTarget(ImageTarget<Bitmap> into) {
        this.bitmapCustomTarget = into;
        return this;
    }

    public ImageTarget<Bitmap> getBitmapCustomTarget() {
        return bitmapCustomTarget;
    }

    public ImageTarget<Drawable> getDrawableCustomTarget() {
        return drawableCustomTarget;
    }

    public ImageRequestBuilder setDrawableCustomTarget(ImageTarget<Drawable> drawableCustomTarget) {
        this.drawableCustomTarget = drawableCustomTarget;
        return this;
    }

    public ImageTarget<File> getFileCustomTarget() {
        return fileCustomTarget;
    }

    public void setFileCustomTarget(ImageTarget<File> fileCustomTarget) {
        this.fileCustomTarget = fileCustomTarget;
    }

    /**
     * Receives the result of an image load.
     *
     * @param <T> The type of resource delivered to this target.
     */
    public interface ImageTarget<T> {
        /**
         * onLoadFailed, onResourceReady and onLoadCleared are abstract. onLoadStarted, onStart,
         * onStop and onDestroy do nothing by default, so implementations override them only when
         * needed.
         */
        default void onLoadStarted(@Nullable Drawable placeholderDrawable) { }

        void onLoadFailed(@Nullable Drawable errorDrawable);

        /**
         * Called with the loaded resource.
         *
         * @param resource The loaded resource.
         */
        void onResourceReady(@NonNull T resource);

        void onLoadCleared(@Nullable Drawable placeholderDrawable);

        default void onStart() { }

        default void onStop() { }

        default void onDestroy() {}
    }

}
