/*
 * Gives Glide's RequestBuilder a subtype whose option methods return ImageRequestBuilder, so a
 * chain of calls keeps this type to its end. Each override calls the RequestBuilder method of the
 * same name and casts its result. The cast works because those methods hand back either this
 * builder or a clone of it, and cloning keeps the runtime class. Methods marked CheckResult may
 * return a new copy, so callers must keep the returned builder rather than the one they called.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the Glide instance, manager, model and options of other into a builder that produces
     * transcodeClass instead; getDownloadOnlyRequest uses it to turn this builder into a File
     * request.
     */
    public ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
        applyFlags(1331330930, true);
    }

    /**
     * Starts a request with no model yet, tied to the given Glide instance and RequestManager and
     * producing transcodeClass results.
     */
    public ImageRequestBuilder(@NonNull Glide imageLoader, @NonNull RequestManager requestManager,
                @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader, requestManager, transcodeClass, context);

    }


    public static void applyFlags(int flags, boolean enabled) {
    }

    /**
     * Shows the drawable in the target while the load runs; the error and fallback drawables cover
     * failed loads and null models.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }


    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Used when the model passed to load is null, instead of starting a load; without a fallback
     * Glide shows the error drawable, then the placeholder.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Replaces every listener set so far with this one, or clears them all when given null;
     * addListener appends instead.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * Loads an already decoded drawable; Glide turns disk caching off for such models, so the
     * result is never written to disk.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
    }

    /**
     * Decodes at a fraction of the target size, e.g. 0.5 for a 200 x 100 target asks for 100 x 50;
     * values outside 0 to 1 throw IllegalArgumentException.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Chooses the compression format used when transformed bitmaps are encoded into the disk
     * cache; encodeQuality sets the level for lossy formats.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * As with the drawable load, an in-memory bitmap is loaded with disk caching turned off.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * Stores a typed option for decoders and encoders to read; setting the same Option again
     * replaces the earlier value.
     */
    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Registers the transformation for resources of resourceClass and marks it required, so a load
     * whose resource cannot be transformed fails.
     */
    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean enable) {
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(enable);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * Sets how the result is animated into the target, for example a cross fade, once the load
     * completes.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transcoder) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transcoder);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Runs thumbnailRequest alongside the main load and shows its result until the full image
     * arrives; null removes the thumbnail.
     */
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Passing true makes the load bypass the in-memory cache for both reading and writing, while
     * the disk cache still follows diskCacheStrategy.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean shouldCloneTarget) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(shouldCloneTarget);
    }

    /**
     * Freezes the options: further changes on this object then throw IllegalStateException unless
     * autoClone is also set, in which case they act on a copy.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> lock() {
        return (ImageRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * Starts errorRequest only if the main load fails, and shows its result in the same target.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.error(errorRequest);
    }

    /**
     * Applies the bitmap transformation where Glide can, skipping it for resource types it cannot
     * transform instead of failing the load as transform does.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.format(format);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transforms) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transforms);
    }

    /**
     * Removes every transformation set so far and also blocks the ones Glide would otherwise
     * derive from an ImageView's scale type.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(placeholderResId);
    }

    /**
     * Loads an Android drawable or raw resource by id; Glide adds a signature tied to the app
     * version so a new install does not reuse stale cached resources.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(
            @Nullable @DrawableRes @RawRes Integer placeholderId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(placeholderId);
    }

    /**
     * Adds the key to the cache key, so changing it, e.g. after a file is edited in place, forces
     * a fresh load instead of a cached hit.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(signature);
    }


    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * For video models, selects which frame to decode from the timestamp given; it must not be
     * negative.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long timestampMillis) {
        return (ImageRequestBuilder<TranscodeType>) super.frame(timestampMillis);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@DrawableRes int errorResId) {
        return (ImageRequestBuilder<TranscodeType>) super.error(errorResId);
    }

    /**
     * Uses one value for both sides, so override(300) is the same as override(300, 300), and
     * decodes at that size instead of the target's.
     */
    @CheckResult
    @Override
    @NonNull public ImageRequestBuilder<TranscodeType> override(@IntRange(from = 0) int overrideWidth) {
        return (ImageRequestBuilder<TranscodeType>) super.override(overrideWidth);
    }

    /**
     * Applies one required bitmap transformation, replacing any earlier bitmap transformation;
     * loads of resources it cannot handle fail rather than skip it.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Returns an independent copy with its own options, so one configured base can feed several
     * loads without them changing each other.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Adds request to the listeners already set; a null argument changes nothing.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> request) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(request);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }


    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(requests);
    }

    /**
     * Keeps decoded bitmaps out of hardware memory, which is needed when code must read their
     * pixels or draw them on a software canvas.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Uses a copy of this builder, loading model, as the error request; null clears the error
     * request.
     */
    @CheckResult
    @Override
    @NonNull public ImageRequestBuilder<TranscodeType> error(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.error(model);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Chooses which of source data and transformed resources go to the disk cache, e.g. NONE
     * writes nothing and ALL writes both.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy signature) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbRequests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbRequests);
    }

    /**
     * Takes any model; Glide picks the loader from the model's runtime class when the request
     * runs, so an unsupported type fails then, not here.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean isAnimationEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(isAnimationEnabled);
    }

    /**
     * Sets the timeout in milliseconds that Glide's HTTP loading uses for network fetches.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> timeout(int timeoutMs) {
        return (ImageRequestBuilder<TranscodeType>) super.timeout(timeoutMs);
    }

    /**
     * When true, the load succeeds only from a cache and fails instead of fetching the source.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean animate) {
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(animate);
    }

    /**
     * Loads the same model again at sizeMultiplier of the target as a thumbnail, e.g. 0.1 for a
     * quick low-detail preview.
     */
    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Quality from 0 to 100 for lossy encodes into the disk cache, e.g. 90 for JPEG.
     */
    @Override
    @CheckResult
    @NonNull public ImageRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        return (ImageRequestBuilder<TranscodeType>) super.centerInside();
    }


    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @Deprecated
    @NonNull
    public ImageRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@DrawableRes int errorPlaceholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(errorPlaceholderResId);
    }

    /**
     * Makes later option calls return modified copies instead of changing this builder, and also
     * locks it, so the object returned here must be kept as the shared base.
     */
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> autoClone() {
        return (ImageRequestBuilder<TranscodeType>) super.autoClone();
    }


    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Merges other into these options; values set in other win over the ones already here, and
     * options it leaves unset keep their current values.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(other);
    }

    /**
     * Makes a File builder from this one through the copying constructor, leaving this builder
     * unchanged, then applies Glide's DOWNLOAD_ONLY_OPTIONS: source data to the disk cache at low
     * priority, skipping the memory cache.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> getDownloadOnlyRequest() {
        return new ImageRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable String tag) {
        return (ImageRequestBuilder<TranscodeType>) super.load(tag);
    }


    /**
     * Turns off animated playback, so animated GIFs are decoded as a still of their first frame.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * Loads raw encoded bytes; unless set earlier, Glide turns off disk caching and skips the
     * memory cache for them.
     */
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] signature) {
        return (ImageRequestBuilder<TranscodeType>) super.load(signature);
    }
}
