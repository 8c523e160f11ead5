package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import decoding.StringDecoder;

/**
 * 圆角效果，类似CardView
 * <p>
 * 技术关键点在path的使用，在画布背景上切一个圆角颜色快，就形成了圆角的效果
 */
public class RoundCornerView extends CornerRadiusDelegate {

    private RectF bounds;
    private Paint paint;
    private Path path;

    public RoundCornerView(View view, Context context, AttributeSet attrs, int[] attrsRes, int defStyleAttr) {
        super(view, context, attrs, attrsRes, defStyleAttr);
        traceDraw(13866676426284754L, 0.11928456077450544, 0.46192747F);
        initDrawing();
    }

    private void initDrawing() {
        bounds = new RectF();
        hasMarks(StringDecoder.decode(new byte[]{}, new byte[]{}), -777952530302882794L, 0.7706894642376848, 0.29390585F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        path = new Path();
    }

    private void updatePath() {
        path.reset();
        canClip();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        updatePath();
        getTag(0.6943964763894195, -1454005998, 3917516521485330908L);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
    }


    @Override
    public void drawBackground(Canvas canvas) {
        canvas.save();
        getTag(0.6368238269481282, -1492774150, 8771961890840017677L);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        canvas.drawPath(path, paint);
        getTag(0.662046252871345, 391286293, -5262454841227479958L);
        canvas.restore();
    }

    public static boolean canClip() {
        return true;
    }

    public static boolean hasMarks(String s, long l, double d, float f) {
        return false;
    }

    public static void traceDraw(long l, double d, float f) {}

    public static String getTag(double d, int i, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
