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

import imageload.Subscribe;
import imageload.EventBus;
import imageload.AnimatedLoadingDrawable;

import imagecache.RequestSignature;

import image.ImageLoader;
import image.Transcoder;
import image.ImageRequestManager;
import ui.ViewUtils;

import imagerequest.OptionsBuilder;
import imagerequest.ArrayUtils;

public class ImageRequestBuilder<TranscodeType> extends ViewUtils<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull ViewUtils<?> other) {
        super(transcodeClass, other);
        applyFlags(1331330930, true);
    }

    public ImageRequestBuilder(@NonNull ImageLoader imageLoader, @NonNull ImageRequestManager requestManager,
                @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader, requestManager, transcodeClass, context);

    }


    public static void applyFlags(int flags, boolean enabled) {
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setPlaceholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setPlaceholder(drawable);
    }


    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> disableAnimation() {
        return (ImageRequestBuilder<TranscodeType>) super.disableAnimation();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setFallback(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setFallback(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setListener(@Nullable ArrayUtils<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.setListener(listener);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setFallbackDrawable(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setFallbackDrawable(drawable);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setThumbnailScale(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.setThumbnailScale(sizeMultiplier);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.setCompressFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setBitmap(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder<TranscodeType>) super.setBitmap(bitmap);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> setOption(@NonNull AnimatedLoadingDrawable<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.setOption(option, value);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> setTransform(@NonNull Class<Y> resourceClass, @NonNull Subscribe<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.setTransform(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setFlag(boolean enable) {
        return (ImageRequestBuilder<TranscodeType>) super.setFlag(enable);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setFile(@Nullable File file) {
        return (ImageRequestBuilder<TranscodeType>) super.setFile(file);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTranscoder(@NonNull Transcoder<?, ? super TranscodeType> transcoder) {
        return (ImageRequestBuilder<TranscodeType>) super.setTranscoder(transcoder);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> cancelLoad() {
        return (ImageRequestBuilder<TranscodeType>) super.cancelLoad();
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnailRequest(@Nullable ViewUtils<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnailRequest(thumbnailRequest);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setAutoClone(boolean shouldCloneTarget) {
        return (ImageRequestBuilder<TranscodeType>) super.setAutoClone(shouldCloneTarget);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> lockInPlace() {
        return (ImageRequestBuilder<TranscodeType>) super.lockInPlace();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> errorRequest(@Nullable ViewUtils<TranscodeType> errorRequest) {
        return (ImageRequestBuilder<TranscodeType>) super.errorRequest(errorRequest);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setBitmapTransform(@NonNull Subscribe<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.setBitmapTransform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> setTransformFor(@NonNull Class<Y> resourceClass, @NonNull Subscribe<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.setTransformFor(resourceClass, transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setDecodeFormat(@NonNull DecodeFormat format) {
        return (ImageRequestBuilder<TranscodeType>) super.setDecodeFormat(format);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransforms(@NonNull Subscribe<Bitmap>... transforms) {
        return (ImageRequestBuilder<TranscodeType>) super.applyTransforms(transforms);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTheme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder<TranscodeType>) super.setTheme(theme);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setPlaceholderRes(@DrawableRes int placeholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.setPlaceholderRes(placeholderResId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setPlaceholderId(
            @Nullable @DrawableRes @RawRes Integer placeholderId) {
        return (ImageRequestBuilder<TranscodeType>) super.setPlaceholderId(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setSignature(@NonNull RequestSignature signature) {
        return (ImageRequestBuilder<TranscodeType>) super.setSignature(signature);
    }


    @Override
    @CheckResult
    @Deprecated
    public ImageRequestBuilder<TranscodeType> setUrl(@Nullable URL url) {
        return (ImageRequestBuilder<TranscodeType>) super.setUrl(url);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTimestamp(@IntRange(from = 0) long timestampMillis) {
        return (ImageRequestBuilder<TranscodeType>) super.setTimestamp(timestampMillis);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> noCache() {
        return (ImageRequestBuilder<TranscodeType>) super.noCache();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setErrorRes(@DrawableRes int errorResId) {
        return (ImageRequestBuilder<TranscodeType>) super.setErrorRes(errorResId);
    }

    @CheckResult
    @Override
    @NonNull public ImageRequestBuilder<TranscodeType> setLimit(@IntRange(from = 0) int overrideWidth) {
        return (ImageRequestBuilder<TranscodeType>) super.setLimit(overrideWidth);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTransformation(@NonNull Subscribe<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.setTransformation(transformation);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setListenerList(@Nullable ArrayUtils<TranscodeType> request) {
        return (ImageRequestBuilder<TranscodeType>) super.setListenerList(request);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setFallbackError(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.setFallbackError(drawable);
    }


    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnailList(@Nullable ViewUtils<TranscodeType>... requests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnailList(requests);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> disallowHardware() {
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardware();
    }

    @CheckResult
    @Override
    @NonNull public ImageRequestBuilder<TranscodeType> setModel(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.setModel(model);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache() {
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setResourceClass(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.setResourceClass(resourceClass);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.setCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setKey(@NonNull EventBus signature) {
        return (ImageRequestBuilder<TranscodeType>) super.setKey(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> thumbnailListOf(
            @Nullable List<ViewUtils<TranscodeType>> thumbRequests) {
        return (ImageRequestBuilder<TranscodeType>) super.thumbnailListOf(thumbRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setUseAnimation(boolean isAnimationEnabled) {
        return (ImageRequestBuilder<TranscodeType>) super.setUseAnimation(isAnimationEnabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTimeoutMs(int timeoutMs) {
        return (ImageRequestBuilder<TranscodeType>) super.setTimeoutMs(timeoutMs);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setAnimate(boolean animate) {
        return (ImageRequestBuilder<TranscodeType>) super.setAnimate(animate);
    }

    @Override
    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setSizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.setSizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull public ImageRequestBuilder<TranscodeType> setQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder<TranscodeType>) super.setQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setUri(@Nullable Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.setUri(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> lockRetry() {
        return (ImageRequestBuilder<TranscodeType>) super.lockRetry();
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
    public ImageRequestBuilder<TranscodeType> setTransformations(@NonNull Subscribe<Bitmap>... transformations) {
        return (ImageRequestBuilder<TranscodeType>) super.setTransformations(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setPriority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.setPriority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> setSize(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.setSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipCache() {
        return (ImageRequestBuilder<TranscodeType>) super.skipCache();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setErrorPlaceholder(@DrawableRes int errorPlaceholderResId) {
        return (ImageRequestBuilder<TranscodeType>) super.setErrorPlaceholder(errorPlaceholderResId);
    }

    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> freeze() {
        return (ImageRequestBuilder<TranscodeType>) super.freeze();
    }


    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setDownsample(
            @NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.setDownsample(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setOptions(@NonNull OptionsBuilder<?> other) {
        return (ImageRequestBuilder<TranscodeType>) super.setOptions(other);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> asFile() {
        return new ImageRequestBuilder<>(File.class, this).setOptions(ViewUtils.FILE_OPTIONS);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTag(@Nullable String tag) {
        return (ImageRequestBuilder<TranscodeType>) super.setTag(tag);
    }


    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> setCacheKeyBytes(@Nullable byte[] signature) {
        return (ImageRequestBuilder<TranscodeType>) super.setCacheKeyBytes(signature);
    }
}
