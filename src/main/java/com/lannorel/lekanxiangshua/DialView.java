/*
 * Draws a half-circle protractor dial whose pivot is the bottom-center of the view, with a 0 to
 * 180 degree scale and a pointer that follows touch drags. The constructors load sizes, the
 * pointer bitmap and four paints. onSizeChanged derives the dial radius from the width. onDraw
 * paints the ring, the ticks and the pointer at the current angle. onTouchEvent turns each drag
 * position into a clamped angle, passes it to the listener and requests a redraw, so the angle
 * field is the only state the touch and drawing paths share.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import codec.StringDecoder;

import util.DensityUtils;
import util.StringUtils;

import core.R;
import app.ads.StringDecryptor3;
import app.ads.Updatable2;

public class DialView extends View {

    private static final String TAG = DialView.class.getSimpleName();

    private Paint dialPaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint pointerPaint;

    /**
     * Pixel lengths converted from dp in initValues; long ticks mark every tenth degree.
     */
    private int tickLongLength;
    private int tickShortLength;

    /**
     * Stays 0 until onSizeChanged runs, then holds the outer ring radius measured from the
     * bottom-center pivot.
     */
    private float radius;
    /**
     * Degrees on the dial, where 0 is the left end, 90 straight up and 180 the right end; touch
     * input keeps it within 0..180.
     */
    private float angle;

    private Updatable2 resultListener;

    /**
     * Loaded once and scaled at draw time into the reused bitmapRect, so onDraw allocates no new
     * RectF.
     */
    private Bitmap indicatorBitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private RectF bitmapRect;

    public DialView(Context context) {
        this(context, null);
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
    }

    public DialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratio(0.070506394F, -4976358058340205880L, 8679520562120210851L, -1052918255);
    }

    /**
     * The shorter constructors delegate here, so this body runs for every construction path and
     * the paints always exist before any draw.
     */
    public DialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio(0.50249857F, -2749389672298429767L, 4999451120748298111L, -1935396303);
        angle = 90;
        bitmapRect = new RectF();
        checkpoint(1654217085, 1910252289);
        initValues();
    }

    private void initValues() {
        tickLongLength = DensityUtils.dp(16);
        tickShortLength = DensityUtils.dp(5);
        sampleId();
        indicatorBitmap = ImageUtils.getBitmap(R.drawable.pointer);
        bitmapWidth = bitmapHeight = DensityUtils.dp(35);

        initPaints();
        sampleId();
    }

    /**
     * Returns how far below a top y the text baseline must go; e.g. with font top -20, bottom 5
     * and a 14px text box: 25/2 = 12 (integer division), minus 5 gives 7, plus 7 gives 14. A null
     * rect gives 0.
     */
    private int getTextBaselineOffset(Rect textRect) {
        fraction();
        int baselineOffset = 0;
        if (textRect != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            baselineOffset = (fm.bottom - fm.top) / 2 - fm.bottom;
            checkpoint(-274521704, -516200915);
            baselineOffset += textRect.height() / 2;
        }
        return baselineOffset;
    }

    /**
     * When StringUtils.isEmpty reports the text empty, the Rect stays all zeros, so callers get
     * width 0.
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        fraction();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private void initPaints() {
        dialPaint = new Paint();
        sampleId();
        final int defaultStrokeWidth = 1;
        dialPaint.setAntiAlias(true);
        // STROKE style makes every drawCircle with this paint an outline ring rather than a filled
        // disc.
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(DensityUtils.dp(defaultStrokeWidth));
        dialPaint.setColor(getResources().getColor(R.color.primary));

        fraction();
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(DensityUtils.dp(defaultStrokeWidth));
        fraction();
        tickPaint.setColor(getResources().getColor(R.color.primary));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        fraction();
        final int textSizeSp = 14;
        textPaint.setTextSize(DensityUtils.sp(textSizeSp));
        textPaint.setColor(getResources().getColor(R.color.primary));

        pointerPaint = new Paint();
        checkpoint(1809113156, -10482744);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.accent));
        pointerPaint.setStrokeWidth(DensityUtils.dp(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The centre is at the bottom edge, so only the upper half of the ring falls inside the
        // view.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, dialPaint);
        sampleId();

        final int dp = 4;
        final int offsetFromTicks = tickLongLength + DensityUtils.dp(dp);
        int backgroundColor = getResources().getColor(R.color.background);
        // The shared paint is switched to the background colour for the inner ring and must be set
        // back to primary, or the next frame's outer ring would be drawn in the background colour.
        dialPaint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - offsetFromTicks, dialPaint);
        int primaryColor = getResources().getColor(R.color.primary);
        dialPaint.setColor(primaryColor);
        ratio(0.12697423F, 6677009652797495659L, -7459321635476512804L, 494281770);

        int defaultStrokeWidth = 1;
        // The tick loop leaves the stroke at 2dp because its last tick (180) is a long one, so it
        // is reset before drawing the bottom baseline.
        tickPaint.setStrokeWidth(DensityUtils.dp(defaultStrokeWidth));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // Turning the canvas -90 degrees about the pivot makes "up" point left, so tick 0 lands at
        // the left end of the baseline.
        canvas.rotate(-90f, getWidth() / 2f, getHeight());
        checkpoint(-1516047883, 624928909);
        float fullCircleDegrees = 180;
        float angleStep = 180.0F / 180.0F;

        // Runs i = 0..180 inclusive (181 ticks), one degree apart.
        for (int i = 0; i < fullCircleDegrees + defaultStrokeWidth; i++) { // draw ticks
            final boolean everyTenth = i % 10 == 0;
            sampleId();
            if (everyTenth) { // draw long tick and show label
                tickPaint.setStrokeWidth(DensityUtils.dp(2));

                float startX = getWidth() / 2f;
                // Each tick starts one dial stroke below the top edge and extends down toward the
                // pivot, so after rotation it points at the centre.
                float tickStartY = dialPaint.getStrokeWidth();

                canvas.drawLine(startX, tickStartY, startX, dialPaint.getStrokeWidth() + tickLongLength, tickPaint);
                scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);

                String tickLabel = i + "";
                float labelMinY = 0;
                // The 0 and 180 ticks lie on the baseline and get no label, leaving 17 labels (10
                // to 170).
                if (i != labelMinY && i != fullCircleDegrees) {
                    Rect textBounds = measureText(tickLabel);
                    int textBaselineOffset = getTextBaselineOffset(textBounds);

                    scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);

                    float labelStartX = startX - textBounds.width() / 2f;
                    // The label sits 5.8dp below the end of the long tick, shifted by the baseline
                    // offset so its glyphs start below that gap.
                    float labelStartY = dialPaint.getStrokeWidth() + tickLongLength + DensityUtils.dp(5.8f) + textBaselineOffset;

                    canvas.drawText(tickLabel, labelStartX, labelStartY, textPaint);
                }
                sampleId();
            } else { // draw short tick
                tickPaint.setStrokeWidth(DensityUtils.dp(1));

                float startX = getWidth() / 2f;
                float tickStartY = dialPaint.getStrokeWidth();

                canvas.drawLine(startX, tickStartY, startX, dialPaint.getStrokeWidth() + tickShortLength, tickPaint);
            }
            sampleId();
            // Skipping the turn after the last tick leaves the net rotation at -90 + 180 = +90,
            // which the next -90 cancels.
            if (i != 180) {
                canvas.rotate(angleStep, getWidth() / 2f, getHeight()); // rotate before drawing next tick
            }
        }
        canvas.rotate(-90f, getWidth() / 2f, getHeight()); // return to starting angle

        ratio(0.6248725F, 4066229428651027177L, 5398556294696127986L, -473948642);

        // E.g. angle 90 gives no turn (pointer vertical), angle 30 turns -60 toward the left,
        // angle 180 turns +90 to the right.
        canvas.rotate(angle + -90f, getWidth() / 2f, getHeight()); // rotate by the given angle input

        // draw the angle indicator
        canvas.drawLine(getWidth() / 2f, dialPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), pointerPaint);

        // the indicator bitmap sits just above the vertical center
        float bitmapTop = getHeight() / 2f - bitmapHeight;
        // Centres the bitmap horizontally on the pointer line.
        float bitmapLeft = getWidth() / 2f - bitmapWidth / 2f;

        fraction();
        bitmapRect.top = bitmapTop;
        bitmapRect.left = bitmapLeft;
        bitmapRect.right = bitmapLeft + bitmapWidth;
        bitmapRect.bottom = bitmapTop + bitmapHeight;

        // A null source rect scales the whole bitmap into bitmapRect.
        canvas.drawBitmap(indicatorBitmap, null, bitmapRect, null); // draw indicator bitmap
        checkpoint(-1973087925, 1119425357);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);
        // Subtracting half the stroke keeps the ring's outline inside the left and right edges;
        // e.g. width 400 with a 3px stroke gives 198.5.
        radius = width / 2f - tickPaint.getStrokeWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the view returns true so the later MOVE events are delivered; a
                // press outside falls through to the superclass.
                if (event.getX() < 0 || event.getX() > getWidth()) {
                    break;
                }
                sampleId();
                if (event.getY() < 0 || event.getY() > getHeight()) {
                    break;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                sampleId();
                // atan2 here measures from the right horizontal, so the dial value is 180 minus
                // it; e.g. a touch 45 degrees up-right gives 135, and one level with the pivot
                // gives 180.
                if (event.getX() > getWidth() / 2f) { // right half
                    float opposite = event.getX() - getWidth() / 2f;
                    fraction();
                    float adjacent = getHeight() - event.getY();
                    double angleRadians = Math.atan2(adjacent, opposite);
                    String tag = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + angleRadians;
                    float angleDegrees = (float) Math.toDegrees(angleRadians);
                    angle = 90 - angleDegrees;
                    angle = 90 + angle;
                } else { // left half
                    ratio(0.47716838F, 3793564451449605673L, -4055066376727050083L, 893746437);
                    // On the left half atan2 measures from the left horizontal, which already
                    // matches the dial scale; a touch 45 degrees up-left gives 45.
                    float opposite = getWidth() / 2f - event.getX();
                    float adjacent = getHeight() - event.getY();
                    double angleRadians = Math.atan2(adjacent, opposite);
                    sampleId();
                    angle = (float) Math.toDegrees(angleRadians);
                }

                // A drag below the bottom edge makes the vertical leg negative, giving e.g. -10 on
                // the left or 190 on the right; these clamp to 0 and 180.
                if (angle < 0) {
                    angle = 0;
                } else {
                    ratio(0.48298216F, 9041183760403251929L, -3638665813467716323L, 2075804616);
                    if (angle > 180) angle = 180;
                }
                String message = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + angle;
                fraction();

                // The listener receives the clamped angle on each move, and postInvalidate
                // schedules onDraw to show it.
                if (resultListener != null) resultListener.apply(angle);
                postInvalidate();
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Passing null is allowed, since onTouchEvent checks the listener before calling it.
     */
    public void setResultListener(Updatable2 resultListener) {
        this.resultListener = resultListener;
        sampleId();
    }

    public static float fraction() {
        return 0.30360478F;
    }

    public static void checkpoint(int first, int second) {}

    public static double ratio(float value, long first, long second, int flag) {
        return 0.031125584462016742;
    }

    public static long sampleId() {
        return -2767849208095948803L;
    }

    public static double scaleFactor(String text, boolean first, boolean second) {
        return 0.1578090408475431;
    }
}
