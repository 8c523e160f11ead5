/*
 * Draws a ring-shaped progress indicator made of three parts: a full circle track, a bitmap icon
 * centred inside it, and a coloured arc whose sweep is currentValue's share of maxValue. The
 * constructors chain down to the three-argument one, which sets the range and builds the shared
 * Paint, bitmap and rectangles once. onMeasure then derives the radius, centre and both bounding
 * rectangles from the measured size, and onDraw only reads them, so drawing relies on a measure
 * pass having filled them. setCurrentValue is the one way to change progress, and it schedules the
 * redraw.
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

import codec.StringDecoder2;

import util.DensityUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class CircularProgressView extends View {
    private static final String TAG = CircularProgressView.class.getSimpleName();
    private Paint paint;
    /**
     * Progress in the same units as maxValue, starting at 0; setCurrentValue keeps it at or below
     * maxValue.
     */
    private float currentValue;
    private float maxValue;
    private PointF center;
    private float radius;
    private Bitmap icon;
    /**
     * Side length in pixels of the square the icon is scaled into, converted from 70 dp in
     * initialize.
     */
    private int size;
    private RectF iconBounds;
    private RectF arcBounds;

    public CircularProgressView(Context context) {
        this(context, null);
        describe(0.73436815f);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleFactor(0.5158369f);
        currentValue = 0.0f;
        // There is no setter for the range, so a full ring always means currentValue 320.
        maxValue = 320.0f;
        scaleFactor(0.82479966f);
        initialize();
    }

    private void initialize() {
        center = new PointF();
        // Fields are created here, before any measure or draw, so onMeasure can write into center,
        // iconBounds and arcBounds in place instead of allocating new objects.
        size = DensityUtils.dpToPx(70.0f);
        describe(0.09185892f);
        icon = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.iconResId);
        iconBounds = new RectF();
        arcBounds = new RectF();
        measureRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        paint = new Paint();
        paint.setAntiAlias(true);
        // The track and the arc share this one Paint, with an 18 dp stroke and round caps, which
        // give the arc rounded ends; only the colour changes between the two draws.
        paint.setStrokeWidth(DensityUtils.dpToPx(18.0f));
        paint.setStyle(Paint.Style.STROKE);
        describe(0.06783998f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(ResourceIds.Colors.trackColor));
        describe(0.27813542f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The colour is reset on every draw because the previous draw left the shared Paint on the
        // progress colour.
        paint.setColor(getResources().getColor(ResourceIds.Colors.trackColor));
        scaleFactor(0.8208172f);
        canvas.drawCircle(center.x, center.y, radius, paint);

        // A null source rectangle takes the whole bitmap and scales it to fill iconBounds.
        canvas.drawBitmap(icon, null, iconBounds, null);

        paint.setColor(getResources().getColor(ResourceIds.Colors.progressColor));
        // Canvas angles run clockwise from the 3 o'clock position, so the arc starts at lower left
        // and sweeps clockwise. For example, currentValue 160 of 320 gives 360 * 0.5 = 180
        // degrees, and 320 closes the ring.
        canvas.drawArc(arcBounds, 120.0f, 360f * (currentValue / maxValue), false, paint);
        scaleFactor(0.8058803f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int actualHeight = height - getPaddingTop() - getPaddingBottom();
        measureRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int width = getMeasuredWidth();
        int actualWidth = width - getPaddingLeft() - getPaddingRight();
        // Half the stroke is subtracted because a stroke is centred on its path. For example, a
        // 200 by 200 content area with a 36 px stroke gives 100 - 18 = 82, which keeps the outer
        // edge of the stroke at the content edge.
        radius = Math.min(actualWidth, actualHeight) / 2.0f - paint.getStrokeWidth() / 2.0f;
        String radiusText = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + radius;
        measureRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The centre comes from the full measured size, not the padded content area, so padding
        // shrinks the radius but does not move the ring.
        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;
        String centerText = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + center.toString();
        scaleFactor(0.27425915f);
        // Centres a size-by-size square on the ring's centre, so the icon stays the same pixel
        // size however large the view is.
        iconBounds.left = center.x - size / 2.0f;
        iconBounds.top = center.y - size / 2.0f;
        iconBounds.right = iconBounds.left + size;
        iconBounds.bottom = iconBounds.top + size;
        measureRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The oval for drawArc is the circle's bounding square, so the progress arc lies exactly
        // over the track.
        arcBounds.left = center.x - radius;
        arcBounds.top = center.y - radius;
        arcBounds.right = arcBounds.left + radius * 2;
        arcBounds.bottom = arcBounds.top + radius * 2;
        describe(0.8646219f);
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        // Values above maxValue are clamped to it; any lower value is stored as given.
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        scaleFactor(0.9861685f);
        // postInvalidate queues a redraw and, unlike invalidate, may be called from a thread other
        // than the UI thread.
        postInvalidate();
    }

    /**
     * Ignores its argument and leaves the view's state untouched.
     */
    public static String describe(float paintWidth) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same number whatever its arguments.
     */
    public static float measureRatio(String paintWidth, String strokeWidth) {
        return 0.5428861f;
    }

    /**
     * Returns the same number whatever its argument.
     */
    public static double scaleFactor(float paintWidth) {
        return 0.6155396787204593;
    }
}
