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

import u10b4.u3be9;
import u10b4.ue88;
import u10b4.uf00;

import StringCodec.StringDecoder;

public final class ImageOptions extends u35b3.u39bd_2 implements Cloneable {

    private static ImageOptions cachedDefault3;
    private static ImageOptions cachedDefault2;
    private static ImageOptions cachedDefault5;
    private static ImageOptions cachedDefault1;
    private static ImageOptions cachedDefault6;
    private static ImageOptions cachedDefault4;

    @CheckResult
    @NonNull
    public static ImageOptions withMaxAge(@IntRange(from = 0L) final long max) {
        return new ImageOptions().ᰙ(max);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultNoCache() {
        if (cachedDefault1 == null) {
            checksumBool(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault1 = new ImageOptions().ᔍ().ۆ();
        }
        return cachedDefault1;
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultCenterCrop() {
        if (cachedDefault5 == null) {
            hashDouble(0.37317842161620096, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault5 = new ImageOptions().ࡂ().ۆ();
        }
        return cachedDefault5;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDownsample(@NonNull final DownsampleStrategy strategy) {
        return new ImageOptions().㟂(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransformation(@NonNull final u3be9<Bitmap> transformation) {
        return new ImageOptions().㫗(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultFitCenter() {
        if (cachedDefault4 == null) {
            hashDouble(0.2989270510971963, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault4 = new ImageOptions().㦽().ۆ();
        }
        return cachedDefault4;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFrameSize(@IntRange(from = 0L) final int value) {
        return new ImageOptions().㾜(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDiskStrategy(@NonNull final ue88 strategy) {
        return new ImageOptions().㵵(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFallback(@Nullable final Drawable fallbackDrawable) {
        return new ImageOptions().ޔ(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOtherOptions(@NonNull final u127c.u39bd_2 key) {
        return new ImageOptions().㹈(key);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withResourceClass(@NonNull final Class<?> resourceClass) {
        return new ImageOptions().ᖞ(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSize(final int width, final int height) {
        return new ImageOptions().Ț(width, height);
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withOption(@NonNull final uf00<T> key, @NonNull final T value) {
        return new ImageOptions().㞡(key, value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultCache() {
        if (cachedDefault3 == null) {
            cachedDefault3 = new ImageOptions().ᄷ().ۆ();
        }
        checksumBool(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
        return cachedDefault3;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withAnimation(final boolean animated) {
        return new ImageOptions().Ѫ(animated);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPriority(@NonNull final Priority priority) {
        return new ImageOptions().䄚(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressFormat(@NonNull final Bitmap.CompressFormat format) {
        return new ImageOptions().ਤ(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholder(@DrawableRes final int resId) {
        return new ImageOptions().ᆈ(resId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withQuality(@IntRange(from = 0L, to = 100L) final int value) {
        return new ImageOptions().ᦹ(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultNoTransform() {
        if (cachedDefault2 == null) {
            checkFloatToken(0.571779F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault2 = new ImageOptions().ຈ().ۆ();
        }
        return cachedDefault2;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withError(@DrawableRes final int resId) {
        return new ImageOptions().ಒ(resId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDecodeFormat(@NonNull final DecodeFormat format) {
        return new ImageOptions().䅖(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFallbackDrawable(@Nullable final Drawable fallbackDrawable) {
        return new ImageOptions().ȿ(fallbackDrawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withThumbnail(@FloatRange(from = 0.0, to = 1.0) final float sizeMultiplier) {
        return new ImageOptions().㜦(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions defaultOnlyRetrieve() {
        if (cachedDefault6 == null) {
            checkFloatToken(0.045742393F, StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedDefault6 = new ImageOptions().㹔().ۆ();
        }
        return cachedDefault6;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTimeout(final int value) {
        return new ImageOptions().ড(value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㹈(@NonNull final u127c.u39bd_2 key) {
        return (ImageOptions)super.㹈(key);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᆈ(@DrawableRes final int resId) {
        return (ImageOptions)super.ᆈ(resId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㕕() {
        return (ImageOptions)super.㕕();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions ଡ଼(@NonNull final Class<Y> clazz, @NonNull final u3be9<Y> transformation) {
        return (ImageOptions)super.ଡ଼(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 䅖(@NonNull final DecodeFormat decodeFormat) {
        return (ImageOptions)super.䅖(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ύ() {
        return (ImageOptions)super.ύ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᄷ() {
        return (ImageOptions)super.ᄷ();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions б(@NonNull final Class<Y> clazz, @NonNull final u3be9<Y> transformation) {
        return (ImageOptions)super.б(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 䄚(@NonNull final Priority priority) {
        return (ImageOptions)super.䄚(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ゐ(final boolean onlyRetrieveFromCache) {
        return (ImageOptions)super.ゐ(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions സ(@Nullable final Drawable fallbackDrawable) {
        return (ImageOptions)super.സ(fallbackDrawable);
    }

    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions 㼛(@NonNull final u3be9<Bitmap>... transformations) {
        return (ImageOptions)super.㼛(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㦽() {
        return (ImageOptions)super.㦽();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions Ѫ(final boolean animated) {
        return (ImageOptions)super.Ѫ(animated);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ড(final int value) {
        return (ImageOptions)super.ড(value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㹶(@DrawableRes final int errorResId) {
        return (ImageOptions)super.㹶(errorResId);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions 㞡(@NonNull final uf00<Y> option, @NonNull final Y value) {
        return (ImageOptions)super.㞡(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㵵(@NonNull final ue88 strategy) {
        return (ImageOptions)super.㵵(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ޔ(@Nullable final Drawable fallbackDrawable) {
        return (ImageOptions)super.ޔ(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㹅() {
        return (ImageOptions)super.㹅();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᣝ(final boolean useCache) {
        return (ImageOptions)super.ᣝ(useCache);
    }

    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions)super.clone();
    }

    @NonNull
    @Override
    public ImageOptions ҩ() {
        return (ImageOptions)super.ҩ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㫗(@NonNull final u3be9<Bitmap> transformation) {
        return (ImageOptions)super.㫗(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ԭ(final boolean skip) {
        return (ImageOptions)super.ԭ(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions Ț(final int width, final int height) {
        return (ImageOptions)super.Ț(width, height);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions ᾳ(@NonNull final u3be9<Bitmap>... transformation) {
        return (ImageOptions)super.ᾳ(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㟂(@NonNull final DownsampleStrategy downsample) {
        return (ImageOptions)super.㟂(downsample);
    }

    @NonNull
    @Override
    public ImageOptions ۆ() {
        return (ImageOptions)super.ۆ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㜦(@FloatRange(from = 0.0, to = 1.0) final float sizeMultiplier) {
        return (ImageOptions)super.㜦(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᔍ() {
        return (ImageOptions)super.ᔍ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㾜(@IntRange(from = 0L) final int size) {
        return (ImageOptions)super.㾜(size);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㴐() {
        return (ImageOptions)super.㴐();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ភ(@NonNull final u3be9<Bitmap> transformation) {
        return (ImageOptions)super.ភ(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᦹ(@IntRange(from = 0L, to = 100L) final int quality) {
        return (ImageOptions)super.ᦹ(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions Ṙ(@NonNull final u35b3.u1e58<?> other) {
        return (ImageOptions)super.Ṙ(other);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ࡂ() {
        return (ImageOptions)super.ࡂ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᣡ(@Nullable final Resources.Theme theme) {
        return (ImageOptions)super.ᣡ(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᰙ(@IntRange(from = 0L) final long milliseconds) {
        return (ImageOptions)super.ᰙ(milliseconds);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ȿ(@Nullable final Drawable fallback) {
        return (ImageOptions)super.ȿ(fallback);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ਤ(@NonNull final Bitmap.CompressFormat format) {
        return (ImageOptions)super.ਤ(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ᖞ(@NonNull final Class<?> resourceClass) {
        return (ImageOptions)super.ᖞ(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ⳮ() {
        return (ImageOptions)super.ⳮ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ຈ() {
        return (ImageOptions)super.ຈ();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions 㹔() {
        return (ImageOptions)super.㹔();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions ಒ(@DrawableRes final int errorResId) {
        return (ImageOptions)super.ಒ(errorResId);
    }

    public static boolean checkFloatToken(final float i, final String ID) {

        return true;
    }

    public static long computeSeed(final int HI, final double _PC, final boolean L1, final boolean isDebug) {

        return 2021593406605812797L;
    }

    public static String buildKey(final float blockInfo, final long signature, final long newStartTime, final long version) {

        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long hashDouble(final double info, final String cid) {

        return -2307710201595158869L;
    }

    public static double checksumBool(final boolean data, final String callback) {

        return 0.5476175252926271;
    }
}
