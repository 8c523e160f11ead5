/*
 * Extends Glide's RequestOptions with static factories and covariant overrides, so chained calls
 * keep the ImageOptions type instead of falling back to the base type. Each with... factory builds
 * a new instance and applies one setting. Each default... factory builds its preset on the first
 * call, turns on autoClone and caches it in a static field for reuse. The overrides only delegate
 * to the superclass and cast the result, which works because the base methods return the receiver
 * or a copy of it, and both have the runtime type ImageOptions. The static helpers at the end
 * return fixed values and do not read or change any options.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import StringCodec.StringDecoder;

public final class ImageOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    /**
     * Cached presets: 1 is centerInside, 2 is dontTransform, 3 is circleCrop, 4 is fitCenter, 5 is
     * centerCrop and 6 is dontAnimate. Each is filled by a plain null check on first use.
     */
    private static ImageOptions cachedDefault3;
    private static ImageOptions cachedDefault2;
    private static ImageOptions cachedDefault5;
    private static ImageOptions cachedDefault1;
    private static ImageOptions cachedDefault6;
    private static ImageOptions cachedDefault4;

    /**
     * Passes max to frame, which picks the video frame at that time offset; the annotation
     * requires a value of at least 0.
     */
    @CheckResult
    @NonNull
    public static ImageOptions withMaxAge(@IntRange(from = 0L) final long max) {
        return new ImageOptions().frame(max);
    }

    /**
     * Returns the shared centerInside preset. Because autoClone is on, any modifying call on it
     * returns a changed copy, so later callers still get the original settings.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultNoCache() {
        if (cachedDefault1 == null) {
            // Runs only on the first call, before the preset exists; its result is discarded.
            checksumBool(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault1 = new ImageOptions().centerInside().autoClone();
        }
        return cachedDefault1;
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultCenterCrop() {
        if (cachedDefault5 == null) {
            hashDouble(0.37317842161620096, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault5 = new ImageOptions().centerCrop().autoClone();
        }
        return cachedDefault5;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDownsample(@NonNull final DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransformation(@NonNull final Transformation<Bitmap> transformation) {
        return new ImageOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultFitCenter() {
        if (cachedDefault4 == null) {
            hashDouble(0.2989270510971963, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault4 = new ImageOptions().fitCenter().autoClone();
        }
        return cachedDefault4;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFrameSize(@IntRange(from = 0L) final int value) {
        return new ImageOptions().override(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDiskStrategy(@NonNull final DiskCacheStrategy strategy) {
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFallback(@Nullable final Drawable fallbackDrawable) {
        return new ImageOptions().placeholder(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOtherOptions(@NonNull final Key key) {
        return new ImageOptions().signature(key);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withResourceClass(@NonNull final Class<?> resourceClass) {
        return new ImageOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSize(final int width, final int height) {
        return new ImageOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withOption(@NonNull final Option<T> key, @NonNull final T value) {
        return new ImageOptions().set(key, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultCache() {
        if (cachedDefault3 == null) {
            cachedDefault3 = new ImageOptions().circleCrop().autoClone();
        }
        checksumBool(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return cachedDefault3;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withAnimation(final boolean animated) {
        return new ImageOptions().skipMemoryCache(animated);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPriority(@NonNull final Priority priority) {
        return new ImageOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressFormat(@NonNull final Bitmap.CompressFormat format) {
        return new ImageOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholder(@DrawableRes final int resId) {
        return new ImageOptions().placeholder(resId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withQuality(@IntRange(from = 0L, to = 100L) final int value) {
        return new ImageOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultNoTransform() {
        if (cachedDefault2 == null) {
            checkFloatToken(0.571779F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault2 = new ImageOptions().dontTransform().autoClone();
        }
        return cachedDefault2;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withError(@DrawableRes final int resId) {
        return new ImageOptions().error(resId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDecodeFormat(@NonNull final DecodeFormat format) {
        return new ImageOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFallbackDrawable(@Nullable final Drawable fallbackDrawable) {
        return new ImageOptions().error(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withThumbnail(@FloatRange(from = 0.0, to = 1.0) final float sizeMultiplier) {
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultOnlyRetrieve() {
        if (cachedDefault6 == null) {
            checkFloatToken(0.045742393F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault6 = new ImageOptions().dontAnimate().autoClone();
        }
        return cachedDefault6;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTimeout(final int value) {
        return new ImageOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions signature(@NonNull final Key key) {
        return (ImageOptions)super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@DrawableRes final int resId) {
        return (ImageOptions)super.placeholder(resId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions)super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions optionalTransform(@NonNull final Class<Y> clazz, @NonNull final Transformation<Y> transformation) {
        return (ImageOptions)super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions format(@NonNull final DecodeFormat decodeFormat) {
        return (ImageOptions)super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions)super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions circleCrop() {
        return (ImageOptions)super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions transform(@NonNull final Class<Y> clazz, @NonNull final Transformation<Y> transformation) {
        return (ImageOptions)super.transform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions priority(@NonNull final Priority priority) {
        return (ImageOptions)super.priority(priority);
    }

    /**
     * When true, a load whose result is not already cached fails instead of fetching it.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions onlyRetrieveFromCache(final boolean onlyRetrieveFromCache) {
        return (ImageOptions)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Glide's fallback is shown when the model itself is null, unlike error, which is shown when a
     * load fails.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@Nullable final Drawable fallbackDrawable) {
        return (ImageOptions)super.fallback(fallbackDrawable);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transforms(@NonNull final Transformation<Bitmap>... transformations) {
        return (ImageOptions)super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions)super.fitCenter();
    }

    /**
     * The parameter name does not matter here: true skips the memory cache.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions skipMemoryCache(final boolean animated) {
        return (ImageOptions)super.skipMemoryCache(animated);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions timeout(final int value) {
        return (ImageOptions)super.timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@DrawableRes final int errorResId) {
        return (ImageOptions)super.fallback(errorResId);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions set(@NonNull final Option<Y> option, @NonNull final Y value) {
        return (ImageOptions)super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions diskCacheStrategy(@NonNull final DiskCacheStrategy strategy) {
        return (ImageOptions)super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@Nullable final Drawable fallbackDrawable) {
        return (ImageOptions)super.placeholder(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions)super.optionalCenterInside();
    }

    /**
     * Lets source loads use an unbounded thread pool instead of the default bounded one.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions useUnlimitedSourceGeneratorsPool(final boolean useCache) {
        return (ImageOptions)super.useUnlimitedSourceGeneratorsPool(useCache);
    }

    /**
     * Glide copies the options into a new unlocked instance, which is how autoClone presets hand
     * out changed copies.
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions)super.clone();
    }

    /**
     * Once locked, a modifying call throws IllegalStateException unless autoClone is on.
     */
    @NonNull
    @Override
    public ImageOptions lock() {
        return (ImageOptions)super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions transform(@NonNull final Transformation<Bitmap> transformation) {
        return (ImageOptions)super.transform(transformation);
    }

    /**
     * Decodes animated resources on the separate animation thread pool.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions useAnimationPool(final boolean skip) {
        return (ImageOptions)super.useAnimationPool(skip);
    }

    /**
     * Width and height are in pixels; Glide's Target.SIZE_ORIGINAL keeps the source size.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(final int width, final int height) {
        return (ImageOptions)super.override(width, height);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transform(@NonNull final Transformation<Bitmap>... transformation) {
        return (ImageOptions)super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions downsample(@NonNull final DownsampleStrategy downsample) {
        return (ImageOptions)super.downsample(downsample);
    }

    /**
     * Locks this instance and sends later changes to a copy; the cached presets depend on this.
     */
    @NonNull
    @Override
    public ImageOptions autoClone() {
        return (ImageOptions)super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) final float sizeMultiplier) {
        return (ImageOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerInside() {
        return (ImageOptions)super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(@IntRange(from = 0L) final int size) {
        return (ImageOptions)super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCircleCrop() {
        return (ImageOptions)super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalTransform(@NonNull final Transformation<Bitmap> transformation) {
        return (ImageOptions)super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeQuality(@IntRange(from = 0L, to = 100L) final int quality) {
        return (ImageOptions)super.encodeQuality(quality);
    }

    /**
     * Copies the options that are set on other into this instance, overwriting matching ones.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions apply(@NonNull final com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (ImageOptions)super.apply(other);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions)super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions theme(@Nullable final Resources.Theme theme) {
        return (ImageOptions)super.theme(theme);
    }

    /**
     * The value goes to the base frame option unchanged, whatever the parameter name says.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions frame(@IntRange(from = 0L) final long milliseconds) {
        return (ImageOptions)super.frame(milliseconds);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@Nullable final Drawable fallback) {
        return (ImageOptions)super.error(fallback);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeFormat(@NonNull final Bitmap.CompressFormat format) {
        return (ImageOptions)super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions decode(@NonNull final Class<?> resourceClass) {
        return (ImageOptions)super.decode(resourceClass);
    }

    /**
     * Keeps decoded bitmaps out of hardware memory, so they can be read back as pixels.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions disallowHardwareConfig() {
        return (ImageOptions)super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontTransform() {
        return (ImageOptions)super.dontTransform();
    }

    /**
     * Turns off animation of animated resources and of transitions that Glide would otherwise
     * apply.
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontAnimate() {
        return (ImageOptions)super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@DrawableRes final int errorResId) {
        return (ImageOptions)super.error(errorResId);
    }

    /**
     * Always returns true, whatever its arguments; the presets above discard the result.
     */
    public static boolean checkFloatToken(final float i, final String ID) {

        return true;
    }

    /**
     * Returns the same long on every call, whatever its inputs.
     */
    public static long computeSeed(final int HI, final double _PC, final boolean L1, final boolean isDebug) {

        return 2021593406605812797L;
    }

    /**
     * The returned string does not depend on any of its four arguments.
     */
    public static String buildKey(final float blockInfo, final long signature, final long newStartTime, final long version) {

        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns a fixed long, whatever its arguments; callers above discard it.
     */
    public static long hashDouble(final double info, final String cid) {

        return -2307710201595158869L;
    }

    /**
     * Returns a fixed double, whatever its arguments; callers above discard it.
     */
    public static double checksumBool(final boolean data, final String callback) {

        return 0.5476175252926271;
    }
}
