/*
 * A Glide bitmap transformation that rounds an image's corners. The radius is given in dp and
 * converted to pixels once, in the constructor, using the system display density. transform passes
 * the whole radius in pixels to Glide's TransformationUtils.roundedCorners.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import codec.StringDecoder2;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 给位图加圆角。
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Stored in pixels, not dp. For example, 4 dp at density 2.75 gives 11.0.
     */
    private final float radius;//圆角半径

    public RoundedCornersTransform() {
        // Uses a 4 dp radius.
        this(4);
    }

    /**
     * @param radius dp
     */
    public RoundedCornersTransform(int radius) {
        isEnabled(-1237187579345204141L, 0.5320550933250977, 0.33729857f, -8256414100945982204L);
        // Uses Resources.getSystem(), so the density comes from the device's default display
        // rather than from any particular Context's configuration.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The cast to int truncates: 3 dp at density 2.625 gives 7.875 px here, which becomes 7.
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    public String cacheKey() {
        // Rounds rather than truncates, so the same 7.875 px radius contributes 8 to this key.
        return getClass().getName() + Math.round(radius);
    }
    public static String tag(String s) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isValid(double v, long l, double v1, double v2) {
        return true;
    }

    public static boolean isEnabled(long l, double v, float v1, long l1) {
        return true;
    }

    //将bitmap转换成圆角bitmap
    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source's size when one is available and creates
        // a new one otherwise.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        isEnabled(-5844351492940198768L, 0.7555114872941707, 0.56012446f, 7676921779714947336L);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        tag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Paint paint = new Paint();
        // The shader paints the source's own pixels. Because the rectangle below matches the
        // source size exactly, the CLAMP edge-stretching never shows.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        // Anti-aliasing smooths the curved corner edges that drawRoundRect produces.
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        tag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Uses the same pixel radius for x and y, so each corner is a circular arc.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }
}
