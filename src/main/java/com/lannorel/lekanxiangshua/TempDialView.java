/*
 * Draws a custom thermometer view on a rounded panel: a glass body with a round bulb, a scale of
 * 74 one-unit ticks labelled every ten, a title, and a gradient liquid column whose top follows
 * the current value. onSizeChanged computes all geometry into reusable PointF and RectF fields,
 * and onDraw only reads them, so drawing relies on a size pass having run first. The body outline
 * and the liquid column share the same side and bulb points and differ only in where their rounded
 * top cap sits. setCurrentTempValue raises values below -24 to -24 and plays a two-second
 * ObjectAnimator from -24 to the target, while setMCurrentTempValue stores a value and requests a
 * redraw.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.DensityUtils;
import util.StringUtils;

import res.ResourceIds;
import app.ads.StringDecryptor3;

public class TempDialView extends View {

    /**
     * Ratio of control-point distance to radius that makes a cubic Bezier approximate a quarter
     * circle; with the 25 dp bulb radius it puts each control point about 13.8 dp from its end
     * point.
     */
    private static final float BEZIER_CIRCLE_FACTOR = 0.5522848F;

    private PointF tailRightPoint;
    private PointF tailControlPoint;
    private PointF tailLeftBottom;
    private PointF indicatorLeftPoint;
    private PointF bottomCenterPoint;
    private PointF topCenterPoint;
    private PointF bottomCenterEdge;
    private PointF leftBottomHandle;
    private PointF topRightHandle;
    private PointF topLeftCtrl;
    private PointF topRightShoulder;
    private PointF leftLowerCtrl;
    private PointF rightLowerCtrl;
    private PointF leftUpperCtrl;
    private PointF rightUpperCtrl;
    private PointF bottomRightCtrl;
    private PointF leftUpperEdge;
    private PointF rightLowerEdge;
    private PointF leftEdgePoint;
    private PointF rightBottomEdge;
    private PointF rightUpperEdgeCtrl;
    private Path bodyPath;

    /**
     * Stroked by the ring paint; inset by a quarter of the stroke width, so a 4 dp stroke puts its
     * edge 1 dp inside the padding.
     */
    private RectF outerRect;
    /**
     * Filled area, inset by half the stroke width (2 dp for a 4 dp stroke) inside the padding.
     */
    private RectF innerRect;

    /**
     * Bulb radius in pixels (25 dp); used here only to derive controlOffset, while onSizeChanged
     * uses the 25 dp directly.
     */
    private float baseRadius;
    private float controlOffset;

    // 外圈paint
    private Paint outerRingPaint;

    // 内圈填充
    private Paint outerFillPaint;

    // 体温计主体
    private Paint bodyFillPaint;

    private PointF tickTopRight;
    private PointF rightTickEnd;
    private PointF tickBottomLeft;
    private PointF tickRightBottom;
    private PointF indicatorTip;

    private float scaleLength;
    /**
     * Pixel height of one unit: the scale is split into 73 gaps so that 74 ticks, index 0 to 73,
     * reach both ends.
     */
    private float tickSpacing;

    /**
     * Horizontal center of the view; the body, bulb and column are symmetric about it.
     */
    private float centerX;

    private Paint majorTickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint indicatorPaint;
    private Path indicatorPath;
    private LinearGradient indicatorGradient;
    private Paint titlePaint;
    /**
     * Image drawn over the bulb after the liquid column; onDraw skips it when decoding returned
     * null.
     */
    private Bitmap dialBitmap;
    private RectF bitmapRect;

    /**
     * Value shown by the column; onDraw maps it to tick index value + 24.
     */
    private int currentTempValue;

    /**
     * Created on first use and reused, so later calls retarget the same animator.
     */
    private ObjectAnimator tempAnimator;

    public TempDialView(Context context) {
        this(context, null);
    }

    public TempDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -24 maps to tick index 0, so the column starts at the lowest tick.
        currentTempValue = -24; // 初始值
        initView(context);
    }

    private void initView(Context context) {
        baseRadius = DensityUtils.dp2px(25.0f);
        controlOffset = baseRadius * BEZIER_CIRCLE_FACTOR;
        dialBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.dial_bulb);

        // All of these must run in the constructor, because onSizeChanged writes into the points
        // and rects without creating them and reads the ring stroke width.
        initRects();
        initPoints();
        initPaths();
        initPaints();

    }


    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPaths() {
        bodyPath = new Path();
        indicatorPath = new Path();
    }

    /**
     * Only allocates; every coordinate stays zero until onSizeChanged fills it from the view size.
     */
    private void initPoints() {
        leftBottomHandle = new PointF();
        topRightHandle = new PointF();
        leftUpperEdge = new PointF();
        rightLowerEdge = new PointF();
        leftEdgePoint = new PointF();
        rightBottomEdge = new PointF();

        topCenterPoint = new PointF();
        bottomCenterEdge = new PointF();

        topLeftCtrl = new PointF();
        topRightShoulder = new PointF();
        leftLowerCtrl = new PointF();
        rightLowerCtrl = new PointF();
        leftUpperCtrl = new PointF();
        rightUpperCtrl = new PointF();
        rightUpperEdgeCtrl = new PointF();
        bottomRightCtrl = new PointF();

        tickTopRight = new PointF();
        rightTickEnd = new PointF();
        tickBottomLeft = new PointF();
        tickRightBottom = new PointF();
        indicatorTip = new PointF();

        indicatorLeftPoint = new PointF();

        tailRightPoint = new PointF();
        tailControlPoint = new PointF();
        tailLeftBottom = new PointF();

        bottomCenterPoint = new PointF();

    }

    /**
     * Sizes go through dp or sp conversion so strokes and text scale with screen density.
     */
    private void initPaints() {
        outerRingPaint = new Paint();
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(DensityUtils.dp2px(4.0f));
        outerRingPaint.setColor(getResources().getColor(ResourceIds.Colors.outer_ring));
        // Shadow blurs 11 dp around the ring and is shifted 2 dp upward.
        outerRingPaint.setShadowLayer(DensityUtils.dp2px(11.0f), 0, -DensityUtils.dp2px(2.0f), getResources().getColor(ResourceIds.Colors.outer_ring_shadow));


        outerFillPaint = new Paint();
        outerFillPaint.setAntiAlias(true);
        outerFillPaint.setStyle(Paint.Style.FILL);
        outerFillPaint.setColor(getResources().getColor(ResourceIds.Colors.outer_fill));


        bodyFillPaint = new Paint();
        bodyFillPaint.setStyle(Paint.Style.FILL);
        bodyFillPaint.setColor(getResources().getColor(ResourceIds.Colors.body_fill));

        // Major ticks are 2 dp thick with round caps; minor ticks below use a 0.5 dp stroke.
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(DensityUtils.dp2px(2.0f));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(ResourceIds.Colors.major_tick));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(DensityUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(ResourceIds.Colors.minor_tick));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(ResourceIds.Colors.label_text));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DensityUtils.sp2px(12.0f));

        titlePaint = new Paint();
        titlePaint.setColor(getResources().getColor(ResourceIds.Colors.label_text));
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(DensityUtils.sp2px(17.0f));


        // The shader is replaced on every draw, because the gradient runs from the current tip to
        // the bottom of the bulb.
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setShader(indicatorGradient);
        indicatorPaint.setShadowLayer(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(4.0f), DensityUtils.dp2px(2.0f), getResources().getColor(ResourceIds.Colors.indicator_shadow));
    }


    @Override
    public void onDraw(Canvas canvas) {

        // Label of the first major tick; it rises by 10 at each major tick, giving -20, -10, 0,
        // 10, 20, 30, 40.
        int value = -20;

        // Both shapes share a 66 dp corner radius; the fill is drawn second so it covers the inner
        // part of the ring's stroke.
        canvas.drawRoundRect(outerRect, DensityUtils.dp2px(66.0f), DensityUtils.dp2px(66.0f), outerRingPaint);
        canvas.drawRoundRect(innerRect, DensityUtils.dp2px(66.0f), DensityUtils.dp2px(66.0f), outerFillPaint);


        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(DensityUtils.dp2px(6.0f));

        // Reset before reuse so contours from earlier draws do not pile up; the outline runs from
        // the top cap down the left side, around the bulb and back up the right side.
        bodyPath.reset();
        bodyPath.moveTo(topCenterPoint.x, topCenterPoint.y);
        bodyPath.quadTo(topLeftCtrl.x, topLeftCtrl.y, leftBottomHandle.x, leftBottomHandle.y);

        bodyPath.lineTo(leftUpperEdge.x, leftUpperEdge.y);
        // Flares from the 23 dp neck out to the 50 dp bulb width, with the control point at the
        // bulb's left x and 23 pixels below where the straight side ends.
        bodyPath.quadTo(leftLowerCtrl.x, leftLowerCtrl.y, leftEdgePoint.x, leftEdgePoint.y);

        // With r = 25 dp, k = controlOffset and the bulb center (cx, cy), this goes from (cx - r,
        // cy) to (cx, cy + r) with controls (cx - r, cy + k) and (cx - k, cy + r): a quarter
        // circle; the next cubic mirrors it on the right.
        bodyPath.cubicTo(leftUpperCtrl.x, leftUpperCtrl.y, rightUpperCtrl.x, rightUpperCtrl.y, bottomCenterEdge.x, bottomCenterEdge.y);

        bodyPath.cubicTo(rightUpperEdgeCtrl.x, rightUpperEdgeCtrl.y, bottomRightCtrl.x, bottomRightCtrl.y, rightBottomEdge.x, rightBottomEdge.y);

        bodyPath.quadTo(rightLowerCtrl.x, rightLowerCtrl.y, rightLowerEdge.x, rightLowerEdge.y);

        bodyPath.lineTo(topRightHandle.x, topRightHandle.y);
        bodyPath.quadTo(topRightShoulder.x, topRightShoulder.y, topCenterPoint.x, topCenterPoint.y);

        // 体温计主体背景
        canvas.drawPath(bodyPath, bodyFillPaint);


        // 刻度线
        for (int i = 0; i < 74; i++) {

            // Picks indices 4, 14, ..., 64 as major ticks; index i stands for value i - 24, so i =
            // 4 is -20 and i = 24 is 0.
            if (i % 10 - 4 == 0) {
                // Left ticks grow leftward from 10 dp outside the neck, right ticks rightward;
                // majors are 11 dp long, minors 7 dp.
                canvas.drawLine(tickBottomLeft.x, tickBottomLeft.y - tickSpacing * i, tickBottomLeft.x - DensityUtils.dp2px(11.0f), tickBottomLeft.y - tickSpacing * i, majorTickPaint);
                canvas.drawLine(rightTickEnd.x, rightTickEnd.y - tickSpacing * i, rightTickEnd.x + DensityUtils.dp2px(11.0f), rightTickEnd.y - tickSpacing * i, majorTickPaint);

                String label = "" + value;
                // Adding this to the tick's y centers the label vertically on the tick.
                float baseOffset = getTextBaselineOffset(labelPaint);
                Rect rect = measureTextBounds(label, labelPaint);
                // The left label is right-aligned by subtracting its width so it ends 4 dp before
                // the tick; the right one starts 4 dp past its tick. Both use the left tick's y,
                // which onSizeChanged makes equal to the right tick's y.
                canvas.drawText(label, tickBottomLeft.x - DensityUtils.dp2px(11.0f) - DensityUtils.dp2px(4.0f) - rect.width(), tickBottomLeft.y - tickSpacing * i + baseOffset, labelPaint);
                canvas.drawText(label, rightTickEnd.x + DensityUtils.dp2px(11.0f) + DensityUtils.dp2px(4.0f), tickBottomLeft.y - tickSpacing * i + baseOffset, labelPaint);

                value = value + 10;
            } else {
                canvas.drawLine(tickBottomLeft.x, tickBottomLeft.y - tickSpacing * i, tickBottomLeft.x - DensityUtils.dp2px(7.0f), tickBottomLeft.y - tickSpacing * i, minorTickPaint);
                canvas.drawLine(rightTickEnd.x, rightTickEnd.y - tickSpacing * i, rightTickEnd.x + DensityUtils.dp2px(7.0f), rightTickEnd.y - tickSpacing * i, minorTickPaint);
            }
        }

        String text = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        Rect bounds = measureTextBounds(text, titlePaint);
        // Placed 5 dp right of the neck's right edge, with its baseline one text height below the
        // body top.
        canvas.drawText(text, centerX + DensityUtils.dp2px(11.5f) + DensityUtils.dp2px(5.0f), topCenterPoint.y + bounds.height(), titlePaint);

        int finalIndex = 0;
        // Both branches reduce to currentTempValue + 24: -10 gives 24 - 10 = 14, and 37 gives 24 +
        // 37 = 61.
        if (currentTempValue < 0) {
            finalIndex = 24 - Math.abs(currentTempValue);
        } else {
            finalIndex = 24 + currentTempValue;
        }

        indicatorTip.x = centerX;

        // Smaller y is higher, so max keeps the tip no higher than the body top; with 5 px
        // spacing, value 37 puts the tip 305 px above the lowest tick.
        indicatorTip.y = Math.max(tickBottomLeft.y - finalIndex * tickSpacing, topCenterPoint.y);

        // The column's cap matches the body's: a 23 dp wide rounded top whose sides start 12 dp
        // below the tip.
        indicatorLeftPoint.x = leftBottomHandle.x;
        indicatorLeftPoint.y = indicatorTip.y + DensityUtils.dp2px(12.0f);

        tailRightPoint.x = topRightHandle.x;
        tailRightPoint.y = indicatorTip.y + DensityUtils.dp2px(12.0f);

        // Controls sit at the neck edges level with the tip, rounding the cap the way topLeftCtrl
        // and topRightShoulder round the body top.
        tailControlPoint.x = indicatorLeftPoint.x;
        tailControlPoint.y = indicatorTip.y;
        tailLeftBottom.x = tailRightPoint.x;
        tailLeftBottom.y = indicatorTip.y;


        indicatorGradient = new LinearGradient(indicatorTip.x, indicatorTip.y, bottomCenterEdge.x, bottomCenterEdge.y, getResources().getColor(ResourceIds.Colors.indicator_start), getResources().getColor(ResourceIds.Colors.indicator_end), Shader.TileMode.MIRROR);
        indicatorPaint.setShader(indicatorGradient);

        // Below its cap the column reuses the body's side and bulb points, so it fills the body
        // from the tip down.
        indicatorPath.reset();
        indicatorPath.moveTo(indicatorTip.x, indicatorTip.y);
        indicatorPath.quadTo(tailControlPoint.x, tailControlPoint.y, indicatorLeftPoint.x, indicatorLeftPoint.y);
        indicatorPath.lineTo(leftUpperEdge.x, leftUpperEdge.y);
        indicatorPath.quadTo(leftLowerCtrl.x, leftLowerCtrl.y, leftEdgePoint.x, leftEdgePoint.y);

        indicatorPath.cubicTo(leftUpperCtrl.x, leftUpperCtrl.y, rightUpperCtrl.x, rightUpperCtrl.y, bottomCenterEdge.x, bottomCenterEdge.y);
        indicatorPath.cubicTo(rightUpperEdgeCtrl.x, rightUpperEdgeCtrl.y, bottomRightCtrl.x, bottomRightCtrl.y, rightBottomEdge.x, rightBottomEdge.y);

        indicatorPath.quadTo(rightLowerCtrl.x, rightLowerCtrl.y, rightLowerEdge.x, rightLowerEdge.y);

        indicatorPath.lineTo(tailRightPoint.x, tailRightPoint.y);
        indicatorPath.quadTo(tailLeftBottom.x, tailLeftBottom.y, indicatorTip.x, indicatorTip.y);

        canvas.drawPath(indicatorPath, indicatorPaint);

        // Scaled into bitmapRect over the lower end of the column; a null source rect takes the
        // whole bitmap.
        if (dialBitmap != null) {
            canvas.drawBitmap(dialBitmap, null, bitmapRect, null);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float outerStrokeWidth = 0;
        float outerInset = 0;
        if (outerRingPaint != null) {
            outerStrokeWidth = outerRingPaint.getStrokeWidth();
            // A stroke is centered on its path, so half its width, 2 dp for a 4 dp stroke, falls
            // outside the rect's edge.
            outerInset = outerStrokeWidth / 2;
        }

        if (innerRect == null) {
            innerRect = new RectF();
        }

        innerRect.left = outerInset + getPaddingLeft();
        innerRect.top = outerInset + getPaddingTop();
        innerRect.right = w - outerInset - getPaddingRight();
        innerRect.bottom = h - outerInset - getPaddingBottom();

        if (outerRect == null) {
            outerRect = new RectF();
        }

        outerRect.left = getPaddingLeft() + outerInset / 2f;
        outerRect.top = getPaddingTop() + outerInset / 2f;
        outerRect.right = w - outerInset / 2f - getPaddingRight();
        outerRect.bottom = h - outerInset / 2f - getPaddingBottom();


        centerX = w / 2f;

        topCenterPoint.x = centerX;
        // Body top sits 32 dp below the ring's top and the bulb bottom 34 dp above its bottom; the
        // other points are measured from these two and centerX.
        topCenterPoint.y = outerRect.top + DensityUtils.dp2px(32.0f);

        bottomCenterEdge.x = centerX;
        bottomCenterEdge.y = outerRect.bottom - DensityUtils.dp2px(34.0f);

        // Half of the 23 dp neck width.
        float halfWaist = DensityUtils.dp2px(11.5f);

        leftBottomHandle.x = centerX - halfWaist;
        topRightHandle.x = centerX + halfWaist;

        leftBottomHandle.y = topCenterPoint.y + DensityUtils.dp2px(12.0f);
        topRightHandle.y = topCenterPoint.y + DensityUtils.dp2px(12.0f);

        leftUpperEdge.x = leftBottomHandle.x;
        // The straight sides end 50 dp above the bulb bottom, where the flare out to the bulb
        // begins.
        leftUpperEdge.y = bottomCenterEdge.y - DensityUtils.dp2px(50.0f);

        rightLowerEdge.x = topRightHandle.x;
        rightLowerEdge.y = bottomCenterEdge.y - DensityUtils.dp2px(50.0f);

        leftEdgePoint.x = centerX - DensityUtils.dp2px(25.0f);
        leftEdgePoint.y = bottomCenterEdge.y - DensityUtils.dp2px(25.0f);

        rightBottomEdge.x = centerX + DensityUtils.dp2px(25.0f);
        rightBottomEdge.y = leftEdgePoint.y;

        topLeftCtrl.x = leftBottomHandle.x;
        topLeftCtrl.y = topCenterPoint.y;

        topRightShoulder.x = topRightHandle.x;
        topRightShoulder.y = topCenterPoint.y;


        leftLowerCtrl.x = leftEdgePoint.x;
        leftLowerCtrl.y = leftUpperEdge.y + 23.0f;

        rightLowerCtrl.x = rightBottomEdge.x;
        rightLowerCtrl.y = rightLowerEdge.y + 23.0f;

        bottomCenterPoint.x = centerX;
        // Bulb circle center, 25 dp above its bottom, so leftEdgePoint and rightBottomEdge lie on
        // its horizontal diameter.
        bottomCenterPoint.y = bottomCenterEdge.y - DensityUtils.dp2px(25.0f);

        leftUpperCtrl.x = leftEdgePoint.x;
        // Each bulb control point is controlOffset from its end point along the circle's tangent
        // there.
        leftUpperCtrl.y = leftEdgePoint.y + controlOffset;

        rightUpperCtrl.x = bottomCenterEdge.x - controlOffset;
        rightUpperCtrl.y = bottomCenterEdge.y;

        rightUpperEdgeCtrl.x = bottomCenterEdge.x + controlOffset;
        rightUpperEdgeCtrl.y = bottomCenterEdge.y;


        bottomRightCtrl.x = rightBottomEdge.x;
        bottomRightCtrl.y = rightBottomEdge.y + controlOffset;


        // The lowest tick is 10 dp above where the straight sides end and 10 dp outside them.
        tickBottomLeft.x = leftBottomHandle.x - DensityUtils.dp2px(10.0f);
        tickBottomLeft.y = leftUpperEdge.y - DensityUtils.dp2px(10.0f);

        rightTickEnd.x = rightLowerEdge.x + DensityUtils.dp2px(10.0f);
        rightTickEnd.y = rightLowerEdge.y - DensityUtils.dp2px(10.0f);

        tickRightBottom.x = tickBottomLeft.x;
        // The highest tick is 40 dp below the body top, so the column cap can still rise 40 dp
        // past the scale before the clamp in onDraw stops it.
        tickRightBottom.y = topCenterPoint.y + DensityUtils.dp2px(40.0f);

        tickTopRight.x = rightTickEnd.x;
        tickTopRight.y = tickRightBottom.y;

        // 标尺长度
        scaleLength = tickBottomLeft.y - tickRightBottom.y;
        // 每格刻度间距
        tickSpacing = scaleLength / 73f;


        // A 50 dp square over the bulb, from where the straight sides end down to the bulb bottom.
        bitmapRect.left = leftEdgePoint.x;
        bitmapRect.right = rightBottomEdge.x;
        bitmapRect.top = leftUpperEdge.y;
        bitmapRect.bottom = bottomCenterEdge.y;

    }


    /**
     * Fills a new Rect with the tight pixel bounds of the text; returns null when the text is
     * empty or the paint is null.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Ascent is negative, so (descent - ascent) / 2 - descent is the distance from the text's
     * vertical center to its baseline; ascent -12 and descent 4 give 8 - 4 = 4, and a baseline 4
     * px below y spans y - 8 to y + 8.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float base = fontMetrics.ascent;
        float bottom = fontMetrics.descent;
        return (bottom - base) / 2 - bottom;
    }

    /**
     * setIntValues replaces the values given at creation, so every call plays from -24 up to the
     * target over 2000 ms rather than from the shown value; the caller must start the returned
     * animator.
     */
    private ObjectAnimator animateToTemp(int target) {
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}), -24);
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, target);
        return tempAnimator;
    }

    /**
     * Stores without clamping and requests a redraw; postInvalidate also works from threads other
     * than the UI thread.
     */
    public void setMCurrentTempValue(int mCurrentTempValue) {
        currentTempValue = mCurrentTempValue;
        postInvalidate();
    }


    /**
     * Raises values below -24 to -24 but leaves larger values as they are; onDraw caps the tip
     * height instead.
     */
    public void setCurrentTempValue(int currentTempValue) {
        if (currentTempValue < -24) {
            currentTempValue = -24;
        }
        animateToTemp(currentTempValue).start();
    }

    public static double constantDouble(int first, double value, int second) {
        return 0.34256414542218594;
    }

    public static float constantFloat(double first, double second, int value) {
        return 0.2412973F;
    }

    public static int constantInt(long first, boolean flag, long second, float value) {
        return 209123153;
    }

    public static long constantLong(boolean flag, String text, long value) {
        return 8814775137060950230L;
    }

    public static void noOp(String text, boolean flag) {}

}
