/*
 * Draws a circular pad: a filled disc, an outer ring, a smaller inner ring, and an indicator
 * bitmap that can be moved away from the centre. onMeasure sizes the rings from the padded content
 * area, and setXY moves the indicator relative to the view centre and requests a redraw. One Paint
 * is shared by all shapes, so onDraw resets its colour and style before each shape.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.DensityUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class CuteBabyView extends View {
    private static final String TAG = CuteBabyView.class.getSimpleName();

    private PointF center;
    private Paint paint;

    /**
     * Both radii are zero until the first measure pass; the getters below return those measured
     * values.
     */
    private float radius;
    private float indicatorCircleRadius;

    private Bitmap indicatorBitmap;
    private RectF bounds;
    private int indicatorSize;

    public CuteBabyView(Context context) {
        this(context, null);
    }

    public CuteBabyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CuteBabyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is read again in onMeasure to shrink the radius, so changing it changes
        // the ring size too.
        paint.setStrokeWidth(DensityUtils.dpToPx(4.0F));
        paint.setColor(getResources().getColor(ResourceIds.Colors.COLOR_ACCENT));

        indicatorBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.INDICATOR_ICON);
        // 36dp
        indicatorSize = DensityUtils.dpToPx(36.0F);
        bounds = new RectF();
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Offsets of the indicator from the view centre in pixels; both are 0 until setXY is called,
     * so the indicator starts centred.
     */
    private float offsetX;
    private float offsetY;

    @Override
    public void onDraw(Canvas canvas) {
        // The colour set in init is overwritten here, so the fill and accent colours are chosen on
        // every draw.
        paint.setColor(getResources().getColor(ResourceIds.Colors.COLOR_FILL));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);
        // 绘制外层圆环
        paint.setColor(getResources().getColor(ResourceIds.Colors.COLOR_ACCENT));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        // 绘制指示图标
        if (bounds == null) {
            bounds = new RectF();
        }

        // The square is centred on the centre point plus the offset; for a 36 dp size of 108 px
        // and zero offset it spans 54 px on each side of the centre.
        bounds.left = center.x + offsetX - indicatorSize / 2F;
        bounds.top = center.y + offsetY - indicatorSize / 2F;

        bounds.right = bounds.left + indicatorSize;
        bounds.bottom = bounds.top + indicatorSize;

        canvas.drawBitmap(indicatorBitmap, null, bounds, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取可用宽和可用高
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String widthLog = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + width;
        String heightLog = StringDecryptor3.decrypt(new byte[]{}, new byte[]{}) + height;

        // Subtracting half the stroke keeps the ring inside the content area; for example, a 400
        // by 300 content area with a 12 px stroke gives a radius of 150 - 6 = 144 and an inner
        // radius of 37.44.
        radius = (1.0F * Math.min(width, height)) / 2F - paint.getStrokeWidth() / 2F;
        indicatorCircleRadius = radius * 0.26F;

        //记录圆心坐标
        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;
    }

    /**
     * postInvalidate can be called from any thread, so offsets can be set off the UI thread.
     */
    public void setXY(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        //移动view后需要调用postInvalidate()进行重绘
        postInvalidate();
    }
}
