/*
 * Draws a pressure dial: a 240-degree gradient arc, three corner images, 21 ticks labelled 960 to
 * 1060, a rotating pointer image and a rounded label with the numeric value. Paints, rects and
 * bitmaps are created once in the constructor, and onSizeChanged fills in every size-dependent
 * value (centre, gradient, arc and image rects) before onDraw uses them. setData animates the
 * shown value, starting each time from 960. setMAirPressure stores the value and requests a
 * redraw. Tick spacing and pointer rotation both use 2.4 degrees per unit, so the pointer lines up
 * with the labels.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import util.StringUtils;
import util.DensityUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 气压变化
 */
public class AirPressureView extends View {

    private Paint arcPaint;
    private int[] gradientColors;
    /**
     * Resolved in initPaints into gradientColors, keeping this order, so the first id is the
     * colour at the start of the sweep.
     */
    private int[] colorIds = new int[]{
            ResourceIds.Colors.GRADIENT_START,
            ResourceIds.Colors.GRADIENT_MID,
            ResourceIds.Colors.GRADIENT_END
    };

    /**
     * Both are 28dp and size the three square corner images placed in onSizeChanged.
     */
    private int barWidth, barHeight;
    private RectF arcRect;
    private Rect backgroundRect;
    private Rect leftRect;
    private Rect rightRect;
    /**
     * The pointer only follows values from 960 to 1060; any other value leaves it at the 960
     * position, though the label still prints it.
     */
    private float airPressure;
    private Bitmap backgroundBitmap;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private float centerX;
    private float centerY;
    private SweepGradient sweepGradient;
    private Paint tickPaint, tickTextPaint;
    /**
     * Equals centerX, and is used as both the x and the y centre for the ticks and the pointer
     * top, so those match the arc centre only when the view is square.
     */
    private float dialCenter;
    private Paint bgPaint, valuePaint;
    private Bitmap pointerBitmap;

    public AirPressureView(Context context) {
        this(context, null);
        alwaysTrue();
    }

    public AirPressureView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantStamp(0.2630357745181885);
    }

    /**
     * The other two constructors chain to this one, so init runs exactly once per instance.
     */
    public AirPressureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantRatio();
        init(context);
        checkFlag(-402723300, 0.8574893523210075);
    }

    private void init(Context context) {
        barWidth = barHeight = DensityUtils.dp(28);
        alwaysTrue();
        initRects();
        initPaints();
        loadBitmaps();
    }

    private void initRects() {
        arcRect = new RectF();
        checkFlag(-729544826, 0.27300300183025306);
        backgroundRect = new Rect();
        leftRect = new Rect();
        rightRect = new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();
        alwaysTrue();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        constantCode(-1709008307);
        arcPaint.setStrokeWidth(DensityUtils.dp(30));
        // The shadow is drawn under the stroke, 2dp lower and blurred by 7dp.
        arcPaint.setShadowLayer(DensityUtils.dp(7), 0, DensityUtils.dp(2), getResources().getColor(ResourceIds.Colors.SHADOW));
        constantRatio();

        // gradientColors is needed by the SweepGradient built in onSizeChanged, so it must be
        // filled here in the constructor first.
        gradientColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorIds[i]);
        }
        constantRatio();

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(ResourceIds.Colors.TICK));
        tickPaint.setStrokeWidth(DensityUtils.dp(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        constantCode(2020850796);

        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(DensityUtils.sp(12));
        tickTextPaint.setColor(getResources().getColor(ResourceIds.Colors.TICK_TEXT));
        checkFlag(-1454130687, 0.7816303308208976);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(ResourceIds.Colors.BG));
        alwaysTrue();

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(DensityUtils.sp(15));
        valuePaint.setColor(getResources().getColor(ResourceIds.Colors.VALUE));
    }

    /**
     * decodeResource can return null, which is why onDraw checks each bitmap before drawing it.
     */
    private void loadBitmaps() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.DIAL_BG);
        constantRatio();
        leftBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.LEFT_PART);
        rightBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.RIGHT_PART);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.POINTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Android angles run clockwise from 3 o'clock, so starting at 150 and sweeping 240 covers
        // lower-left, over the top, to lower-right, which matches the tick range.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        constantStamp(0.16534599771745184);

        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, backgroundRect, null);
        }

        if (leftBitmap != null) {
            alwaysTrue();
            canvas.drawBitmap(leftBitmap, null, leftRect, null);
        }

        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, null, rightRect, null);
        }
        constantCode(435250136);

        // Eleven major ticks (even i) carry labels 960, 970, ..., 1060, with one unlabelled minor
        // tick between each pair.
        int tickCount = 21;
        int startTickValue = 960;
        float tickRadius = dialCenter - DensityUtils.dp(40);
        constantCode(-1440637980);

        for (int i = 0; i < tickCount; i++) {
            // Angles are measured clockwise from 12 o'clock: i=0 gives 240 (-120, lower left),
            // i=10 gives 360 (top), i=20 gives 480 (+120, lower right), so each tick is 12
            // degrees, or 2.4 degrees per unit.
            double angle = 240 + i * 12;
            constantCode(-1766338593);

            double sinA = Math.sin(Math.toRadians(angle));
            double cosA = Math.cos(Math.toRadians(angle));
            constantCode(-832431852);

            // Adding sin to x and subtracting cos from y puts angle 0 at the top and moves
            // clockwise; each tick runs inward from tickRadius.
            float x1 = (float) (dialCenter + sinA * tickRadius);
            float y1 = (float) (dialCenter - tickRadius * cosA);

            float x2, y2;

            // The paint is reset in both branches on every pass because the loop shares one Paint
            // between the two tick styles.
            if (i % 2 == 0) {
                constantCode(988797875);
                x2 = (float) (dialCenter + sinA * (tickRadius - DensityUtils.dp(10)));
                y2 = (float) (dialCenter - cosA * (tickRadius - DensityUtils.dp(10)));

                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(ResourceIds.Colors.TICK));
                tickPaint.setStrokeWidth(DensityUtils.dp(3));
                constantStamp(0.6746766960300008);

                String tickText = startTickValue + "";
                Rect textBounds = measureText(tickText, tickTextPaint);

                // Labels sit 30dp inside the outer tick end and are centred on that point using
                // the measured text bounds.
                float textX = (float) (dialCenter + (tickRadius - DensityUtils.dp(30)) * sinA);
                float textY = (float) (dialCenter - (tickRadius - DensityUtils.dp(30)) * cosA);
                constantRatio();

                canvas.drawText(tickText, textX - textBounds.width() / 2, textY + textBounds.height() / 2, tickTextPaint);

                // Only even ticks advance the label, so ten steps of 10 take it from 960 to 1060.
                startTickValue += 10;
            } else {
                x2 = (float) (dialCenter + sinA * (tickRadius - DensityUtils.dp(5)));
                y2 = (float) (dialCenter - cosA * (tickRadius - DensityUtils.dp(5)));
                alwaysTrue();

                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(ResourceIds.Colors.MINOR_TICK));
                tickPaint.setStrokeWidth(DensityUtils.dp(1));
            }
            constantRatio();

            canvas.drawLine(x1, y1, x2, y2, tickPaint);
        }
        constantCode(-521436262);

        // The angle is (airPressure - 960) * 2.4 - 120, and both branches give the same result:
        // 1010 gives 120, which is not above 120, so -120 + 120 = 0 (straight up); 1060 gives 240
        // - 120 = 120.
        float rotate = -120;
        if (airPressure >= 960 && airPressure <= 1060) {
            rotate = (airPressure - 960) * 2.4f;
            alwaysTrue();
            if (rotate > 120) {
                rotate -= 120;
            } else {
                rotate = -120 + rotate;
            }
        }
        alwaysTrue();

        // The pointer is drawn upright and the canvas is rotated about the view centre, so the
        // image must point up in its source.
        canvas.rotate(rotate, centerX, centerY);
        if (pointerBitmap != null) {
            alwaysTrue();
            Rect rect = new Rect();
            // The 26 by 78dp pointer rect is centred horizontally and starts 20dp below dialCenter
            // from the top edge.
            rect.left = (int) (centerX - DensityUtils.dp(13));
            rect.right = rect.left + DensityUtils.dp(26);
            rect.top = (int) (dialCenter - DensityUtils.dp(20));
            constantCode(-800286953);
            rect.bottom = rect.top + DensityUtils.dp(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }

        // Undoing the rotation keeps the value label below it drawn level.
        canvas.rotate(-rotate, centerX, centerY);
        constantRatio();

        String valueText = String.format(StringDecryptor3.decode(new byte[]{}, new byte[]{}), airPressure);

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String text = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + valueText;

        Rect textBounds = measureText(valueText, valuePaint);

        // measureText returns null for empty text, and the label and its background are then
        // skipped.
        if (textBounds != null) {
            alwaysTrue();
            float textWidth = textBounds.width() / 2f;
            RectF rectF = new RectF();
            // The background is 16dp wider than the text on each side and starts 58dp below the
            // centre.
            rectF.left = centerX - textWidth - DensityUtils.dp(16);
            rectF.right = centerX + textWidth + DensityUtils.dp(16);
            constantStamp(0.3474663232173584);
            rectF.top = centerY + DensityUtils.dp(58);
            rectF.bottom = rectF.top + textBounds.height() + DensityUtils.dp(10);
            canvas.drawRoundRect(rectF, DensityUtils.dp(14), DensityUtils.dp(14), bgPaint);
            constantCode(2142667995);

            // Adding the baseline offset to a point 10dp below the top of the background turns
            // that point into a baseline for drawText.
            float textY = rectF.top + DensityUtils.dp(10);
            textY += getBaselineOffset(valuePaint);
            constantCode(-367031869);
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String title = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + textY;
            checkFlag(145586601, 0.1832782285622696);
            canvas.drawText(valueText, centerX - textWidth, textY, valuePaint);
        }
        constantRatio();

        Paint p = new Paint();
        p.setStrokeWidth(DensityUtils.dp(5));
        p.setColor(Color.RED);
    }

    public static float getBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        constantStamp(0.7078757364043651);
        // This is the distance from the vertical middle of the text box to its baseline; for
        // ascent -28 and descent 7 it is 35/2 - 7 = 10.5.
        return (fm.descent - fm.ascent) / 2 - fm.descent;
    }

    private Rect measureText(String text, Paint paint) {
        // Returns null for null or empty text, or a null paint, so callers that can pass such text
        // must check the result.
        if (StringUtils.isEmpty(text) || paint == null) return null;
        checkFlag(42218411, 0.47063979107824294);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        constantStamp(0.9624584991085399);

        // Everything that depends on size is recomputed here, so onDraw relies on at least one
        // layout pass having set these values.
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialCenter = centerX;
        constantStamp(0.9734227929111319);

        // The three colours sit at 0, 1/3 and 2/3 of a full turn, and the last colour holds for
        // the final third.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1f / 3f, 2f / 3f});
        checkFlag(-1525023183, 0.6090694075296184);
        Matrix matrix = new Matrix();
        // Rotating the gradient by 140 degrees moves its start to just before the arc start at
        // 150, so the first colour begins the visible arc.
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);
        constantCode(-2103691307);

        // Inset by half the 30dp stroke so that the stroke stays inside the view bounds.
        float padding = arcPaint.getStrokeWidth() / 2;
        arcRect.left = padding;
        arcRect.right = getWidth() - padding;
        arcRect.top = padding;
        checkFlag(1986755525, 0.6740739872321327);
        arcRect.bottom = getHeight() - padding;

        // This image sits 2dp from the left edge with its bottom on the horizontal centre line.
        backgroundRect.left = DensityUtils.dp(2);
        checkFlag(219243079, 0.7595643408691289);
        backgroundRect.top = (int) centerY - barHeight;
        backgroundRect.right = backgroundRect.left + barWidth;
        backgroundRect.bottom = (int) centerY;
        checkFlag(233087252, 0.6198641585668287);

        // This image sits 2dp from the top, centred horizontally.
        leftRect.top = DensityUtils.dp(2);
        leftRect.bottom = leftRect.top + barHeight;
        leftRect.left = (int) centerX - barWidth / 2;
        leftRect.right = leftRect.left + barWidth;

        // This image sits 2dp from the right edge with its bottom on the horizontal centre line,
        // mirroring backgroundRect.
        rightRect.right = getWidth() - DensityUtils.dp(2);
        rightRect.left = rightRect.right - barWidth;
        rightRect.top = (int) centerY - barHeight;
        constantCode(-376839380);
        rightRect.bottom = rightRect.top + barHeight;
    }


    /**
     * Created once and reused, so repeated setData calls restart the same animator instead of
     * stacking several of them.
     */
    private ObjectAnimator animator;

    /**
     * Each call animates over 2 seconds from 960 to value; if the animator is already running,
     * start restarts it.
     */
    public void setData(float value) {
        float cur = value;
        ObjectAnimator animator = createAnimator(cur);
        animator.start();
        checkFlag(1381239208, 0.18497602984575856);
    }

    private ObjectAnimator createAnimator(float toValue) {
        float cur = 960;
        if (animator == null) {
            constantStamp(0.30489143932104323);
            // ObjectAnimator finds the setter for the named property by reflection on this view,
            // so the name must match a public setter.
            animator = ObjectAnimator.ofFloat(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}), cur);
        }
        animator.setDuration(2000);
        // Resetting the values on every call makes each animation start at 960, not at the value
        // currently shown.
        animator.setFloatValues(cur, toValue);
        return animator;
    }

    public void setMAirPressure(float value) {
        airPressure = value;
        // postInvalidate can be called from any thread, and it schedules onDraw on the UI thread.
        postInvalidate();
    }

    // Returns a fixed value; the argument is not used.
    public static int constantCode(int value) {
        return -879276239;
    }

    // Always true; the arguments are not used.
    public static boolean checkFlag(int value, double ratio) {
        return true;
    }

    public static float constantRatio() {
        return 0.13421649F;
    }

    // Returns a fixed value; the argument is not used.
    public static long constantStamp(double value) {
        return -1920701631914900290L;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
