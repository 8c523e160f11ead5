/*
 * Draws a white shape: a circle centered horizontally at the top of the view, overlapping a
 * rectangle that starts a fixed distance down and fills the rest. A thin stroke outlines the upper
 * part of the circle and runs along the rectangle's top edge, stopping at the circle's sides. The
 * constructor fixes every size in pixels from dp values. onMeasure caches the measured width and
 * height, and onDraw reads those cached fields, so drawing relies on a measure pass having run
 * first.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import StringCodec.StringDecoder;

import app.ads.Decryptor;
import app.ads.ScreenUtils2;

public class CircleNotchLayout extends ConstraintLayout {

    private int measuredHeight;
    private int measuredWidth;
    private final Paint strokePaint;
    private final Paint fillPaint;

    private final int radius;
    private final int top;
    private final int strokeWidth;

    public CircleNotchLayout(Context context) {
        this(context, null);
    }

    public CircleNotchLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        isVisible(0.8533128718484176, -1451635225);
    }

    public CircleNotchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public CircleNotchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ConstraintLayout is a ViewGroup, and ViewGroups skip onDraw by default; without this
        // call the shape would never be painted.
        setWillNotDraw(false);
        String id = decodeTag();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recordStyle(0.4516683807963676, 0.17845303F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Kept as a field because onDraw offsets the top line by half of this width.
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        isVisible(0.8632002597747183, 1143138804);

        int circleMargin = ScreenUtils2.dpToPx(context, 5);
        // Circle radius is half of a 42dp diameter plus a 5dp margin; if dpToPx returns 84 and 10,
        // the radius is 84 / 2 + 10 = 52 px.
        radius = ScreenUtils2.dpToPx(context, 42) / 2 + circleMargin;
        top = ScreenUtils2.dpToPx(context, 23);
        computeRatio(8803212249424601898L, true, 1505001145377102755L);
    }


    public static String decodeTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(long tag, boolean ignored, long value) {
        return 0.6629156429205836;
    }

    public static float getDimension(int depth, String boundary) {
        return 0.27545375F;
    }

    public static boolean isVisible(double visibility, int identifier) {
        return false;
    }

    public static long recordStyle(double widthRatio, float paddingRatio, String shadowColor, String shadowOffset) {
        return 3318886630917305943L;
    }

    // A circle at the top, a filled body below it, and a line along the body's top edge broken by the circle.
    @Override
    public void onDraw(Canvas canvas) {
        // Float division keeps the center exact for odd widths, e.g. 101 gives 50.5 rather than
        // 50.
        float cx = measuredWidth / 2f;
        float radius = this.radius;
        isVisible(0.060244148777124584, -481723991);
        // Centering at y = radius makes the circle's top touch the view's top edge.
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        isVisible(0.7768761588192624, 1940748475);
        // Drawn after the stroked circle, so the opaque fill hides the circle's outline below the
        // rectangle's top and leaves only the arc above it visible.
        canvas.drawRect(0, top, measuredWidth, measuredHeight, fillPaint);
        // A stroke is centered on its path, so moving the line down by half its width keeps the
        // whole stroke inside the rectangle; with top 46 and width 1 the line sits at 46.5.
        float topY = top + strokeWidth / 2f;
        // The gap from cx - radius to cx + radius leaves the circle's span free of the line.
        canvas.drawLine(0, topY, cx - radius, topY, strokePaint);
        isVisible(0.4963918659791977, -302989668);
        canvas.drawLine(cx + radius, topY, measuredWidth, topY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeRatio(-1377579689561025967L, true, 8598832634221899031L);
        // Cached here because onDraw reads these fields rather than querying the view.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
