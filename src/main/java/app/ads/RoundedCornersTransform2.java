/*
 * A Glide transformation that centre-crops a bitmap and then draws it again with rounded corners.
 * transform lets CenterCrop scale and crop the bitmap to the target size. applyRoundCorners then
 * paints the result through a shader into an ARGB_8888 bitmap of the same size, filling only a
 * rounded rectangle. The corners use either one radius given in dp or an array of per-corner radii
 * from the other constructor.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import codec.StringDecoder;

import util.DensityUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoundedCornersTransform2 extends CenterCrop {
    // 圆角半径
    private final float radius;

    // 四个圆角四个圆角半径（左上、右上、右下、左下）
    private final float[] cornerRadii;
    /**
     * The default radius is 10 dp.
     */
    public RoundedCornersTransform2(Context context) {
        this(context, 10);
        decodeText(0.7595193659699263, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3103383908195969);
    }
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        decodeText(0.18814449346037554, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32306885669839913);
        return applyRoundCorners(pool, transform);
    }

    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap bitmap) {
        if(bitmap == null) {
            return null;
        }
        decodeText(0.8646364264768976, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5191250746806751);
        // Reuses a pooled bitmap of the same size and falls back to a new one when the pool gives
        // none.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        scaleFactor(560200400);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Because result has the same size as the source, the shader maps pixels one to one, and
        // CLAMP only affects the edges.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        paint.setAntiAlias(true);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        traceCall(0.32865953f, 0.8485677f, 0.45860174733262005, 1763699588);
        // A per-corner array wins over radius; Path.addRoundRect reads eight values, an x and a y
        // radius for each of top-left, top-right, bottom-right and bottom-left.
        if (cornerRadii != null) {
            // 单独设置每个圆角半径，创建部分圆角矩形
            traceCall(0.21166062f, 0.45599872f, 0.02674927458811871, -1980385922);
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, width, height), cornerRadii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else {
            // 四个圆角半径相同
            traceCall(0.6566014f, 0.8824291f, 0.21642178442655657, -1319345221);
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        return result;
    }

    /**
     * The key holds the rounded radius, so 27.5 px gives a key ending in 28; the per-corner array
     * is not part of it.
     */
    public String getCacheKey() {
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
    
    public static float scaleFactor(int code) {
        return 0.43394864f;
    }
    
    /**
     * radius is set to 0 here; if null is passed as cornerRadii, the single-radius branch draws
     * with 0 and the corners come out square.
     */
    public RoundedCornersTransform2(float[] cornerRadii) {
        radius = 0;
        traceCall(0.87140864f, 0.041034937f, 0.24725214533175677, -1317763836);
        this.cornerRadii = cornerRadii;
    }

    public static float traceCall(float first, float second, double ratio, int code) {
        return 0.7852086f;
    }
    
    public static String decodeText(double first, String by, double length) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * radius is given in dp and is stored in pixels through DensityUtils.dp2px.
     */
    public RoundedCornersTransform2(Context context, int radius) {
        // 将 dp 转成 px
        unitValue();
        this.radius = DensityUtils.dp2px(context, radius);
        this.cornerRadii = null;
    }

    public static double unitValue() {
        return 0.9202121205811057;
    }
}
