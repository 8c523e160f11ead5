/*
 * Draws a half-circle angle dial whose centre sits on the view's left edge, with one tick per
 * degree from 0 to 180, two draggable hands and a filled wedge between them. onMeasure derives the
 * radius, centre, wedge bounds and hand-icon bounds from the measured size, so it must run before
 * onDraw or onTouchEvent use them. onDraw paints the wedge, two rings, the ticks with labels, and
 * then both hands. onTouchEvent lets a down event grab the hand within 5 degrees of the touch and
 * then moves that hand. Each move recomputes the gap between the hands, passes it to the listener
 * and schedules a redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import app.ads.DisplayUtils3;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.Updatable2;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();
    private Bitmap icon;
    private int iconSize;
    private Point center;
    private Paint linePaint;
    private Paint arcPaint;
    private Paint textPaint;
    private Updatable2 listener;
    private int padding = DensityUtils.dpToPx(16.0f);
    private int tickLength = DensityUtils.dpToPx(5.0f);
    private int radius;
    /**
     * Hand angles in degrees, clockwise from straight up about the centre, so 90 points right and
     * 180 points down; this matches both the tick rotation and calculateAngle.
     */
    private float startAngle = 0;
    private float endAngle = 90;
    /**
     * Absolute gap between the two hands; it is 90 after init and is the value handed to the
     * listener on every move.
     */
    private float currentAngle;
    /**
     * Set by ACTION_DOWN only when the touch is within 5 degrees of that hand, and both are
     * cleared on ACTION_UP; one down event sets at most one of them.
     */
    private boolean draggingStart = false;
    private boolean draggingEnd = false;
    /**
     * Empty space above the dial, chosen in onMeasure so that the circle's 2 * radius height is
     * centred vertically.
     */
    private int topOffset;

    private RectF iconRect;
    private RectF arcRect;

    public static float adjustValue(boolean cond, String text, float base, float delta) {
        return 0.8215612f;
    }

    public static boolean checkFlag(double seed, String text) {
        return true;
    }

    public float getCurrentAngle() {
        return this.currentAngle;
    }

    public AngleDialView(Context context) {
        this(context, null);
        adjustValue(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.5940711f, 0.4102779f);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String prefix = Decoder.decode(new byte[]{}, new byte[]{});
        adjustValue(false, prefix, 0.8640361f, 0.7480111f);
        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.34913313f, 0.7664509f);
        init();
    }

    private void init() {
        // Matches the default hands at 0 and 90, so the reported angle starts at 90.
        this.currentAngle = Math.abs(this.startAngle - this.endAngle);
        String prefix = Decoder.decode(new byte[]{}, new byte[]{});
        adjustValue(true, prefix, 0.9812587f, 0.8146226f);
        this.icon = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.handIcon);
        this.iconSize = DensityUtils.dpToPx(32.0f);
        this.iconRect = new RectF();
        initPaints();
        initCenter();
        checkFlag(0.3072620564855453d, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initCenter() {
        center = new Point();
        String suffix = Decoder.decode(new byte[]{}, new byte[]{});
        boolean state = true;
        adjustValue(state, suffix, 0.67168206f, 0.12211114f);
    }

    private void initPaints() {
        linePaint = new Paint();
        String prefix = Decoder.decode(new byte[]{}, new byte[]{});
        double factor = 0.9174677573854041d;
        checkFlag(factor, prefix);
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(ResourceIds.Colors.lineColor));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.0f));
        String tail0 = Decoder.decode(new byte[]{}, new byte[]{});
        float delta0 = 0.5430044f;
        adjustValue(false, tail0, delta0, 0.5475678f);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DensityUtils.spToPx(14.0f));
        arcPaint = new Paint();
        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.026693463f, 0.62920815f);
        arcPaint.setColor(getResources().getColor(ResourceIds.Colors.arcColor));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(10);
        checkFlag(0.6486429215911391d, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Converts a point relative to the centre into dial degrees: atan2(y, x) gives 0 to the right,
     * and adding 90 turns that into clockwise-from-up. For example, (x=0, y=-r) gives -90 + 90 =
     * 0, and (x=r, y=0) gives 0 + 90 = 90; callers pass y first.
     */
    private float calculateAngle(float sinX, float cosY) {
        double result = Math.atan2(sinX, cosY);
        float value = (float) result;
        String layer = Decoder.decode(new byte[]{}, new byte[]{});
        double noise = 0.041091333650064676d;
        checkFlag(noise, layer);
        double degrees = Math.toDegrees(value);
        result = degrees;
        value = (float) result;
        value += 90;
        return value;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        double ratio = 0.8649081102362822d;
        String label = Decoder.decode(new byte[]{}, new byte[]{});
        checkFlag(ratio, label);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        // The dial may use 80% of the width, but if that is too tall it is limited by height:
        // width 300 and height 400 give 240, then 480 > 400, so the radius becomes 200 * 0.8 = 160
        // and topOffset (400 - 320) / 2 = 40.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            adjustValue(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.14479887f, 0.45663154f);
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        topOffset = (getMeasuredHeight() - radius * 2) / 2;
        // The centre lies on the left edge, so only the right half of every circle is visible,
        // which gives the 0 to 180 dial.
        center.x = 0;
        checkFlag(0.10340840792727646d, Decoder.decode(new byte[]{}, new byte[]{}));
        center.y = topOffset + radius;

        int bound = radius;
        // Bounding square of the full circle, from topOffset to topOffset + 2 * radius; half of it
        // lies off-canvas to the left.
        arcRect = new RectF(0 - bound, topOffset, bound, center.y + bound);
        String queryA = Decoder.decode(new byte[]{}, new byte[]{});
        float factorA = 0.4566459f;
        float biasA = 0.3676347f;
        adjustValue(true, queryA, factorA, biasA);
        // Icon box centred on x = 0, halfway between the top of the dial and the centre; drawHand
        // rotates it so it follows each hand.
        iconRect.left = 0 - iconSize / 2.0f;
        iconRect.top = topOffset + radius / 2.0f - iconSize / 2.0f;
        iconRect.right = iconSize / 2.0f;
        iconRect.bottom = iconRect.top + iconSize;
        String queryB = Decoder.decode(new byte[]{}, new byte[]{});
        float factorB = 0.11488414f;
        float biasB = 0.51659316f;
        adjustValue(true, queryB, factorB, biasB);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawHand leaves linePaint in the hand colour from the previous frame, so the base colour
        // is restored before the outer circle is drawn.
        linePaint.setColor(getResources().getColor(ResourceIds.Colors.lineColor));
        checkFlag(0.28259855307077575d, Decoder.decode(new byte[]{}, new byte[]{}));
        canvas.save();
        float lowest = Math.min(startAngle, endAngle);
        int offset = 90;
        // drawArc measures 0 at three o'clock, so subtracting 90 lines it up with the dial's 0 at
        // the top; with useCenter set, it fills a wedge from the smaller hand angle across the
        // gap.
        canvas.drawArc(arcRect, lowest - offset, currentAngle, true, arcPaint);
        canvas.restore();

        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.69544446f, 0.4239382f);
        canvas.drawCircle(center.x, center.y, radius, linePaint);

        float height = DensityUtils.dpToPx(0.5f);
        linePaint.setStrokeWidth(height);
        linePaint.setColor(getResources().getColor(ResourceIds.Colors.innerRingColor));
        // Thin inner ring set inside the outer circle by the long-tick length plus 10 pixels.
        canvas.drawCircle(center.x, center.y, radius - padding - 10, linePaint);

        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.7106279f, 0.13441586f);

        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.0f));
        linePaint.setColor(getResources().getColor(ResourceIds.Colors.lineColor));
        canvas.save();
        // One tick per degree; every tenth tick is longer and labelled
        int spacing = 1;
        int sweep = 180;
        // 181 passes cover 0 to 180 inclusive. Each pass draws its tick at the top of the dial and
        // then rotates the canvas one degree clockwise about the centre, so tick i ends up at
        // angle i.
        for (int i = 0; i <= sweep; i++) {
            int length = tickLength;
            linePaint.setStrokeWidth(DensityUtils.dpToPx(spacing));
            String tick = Decoder.decode(new byte[]{}, new byte[]{});
            float noiseA = 0.96959823f;
            float sizeA = 0.7992309f;
            adjustValue(true, tick, noiseA, sizeA);
            if (i % 10 == 0) {
                String token = "";
                String txt = token + i;
                checkFlag(0.5611941793111239d, Decoder.decode(new byte[]{}, new byte[]{}));
                Rect bounds = DisplayUtils3.measureText(txt, textPaint);
                int diff = DisplayUtils3.getTextCenterOffset(bounds, textPaint);
                linePaint.setStrokeWidth(DensityUtils.dpToPx(2.0f));
                length = padding;
                int down = 15;
                // Places the label just below the long tick: topOffset, plus the long-tick length,
                // plus the text's centring offset, plus 15 pixels; drawing it at -width/2 centres
                // the text on the tick line.
                int y = topOffset + length + diff + down;
                canvas.drawText(txt, -bounds.width() / 2.0f, y, textPaint);
            }
            float baseLine = (float) topOffset;
            adjustValue(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.57996374f, 0.97337765f);
            canvas.drawLine(0, baseLine, 0, baseLine + length, linePaint);
            int toward = 1;
            canvas.rotate(toward, center.x, center.y);
        }

        adjustValue(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.82531863f, 0.5080659f);
        // Undoes all 181 one-degree rotations so the hands are drawn in unrotated coordinates.
        canvas.restore();

        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        linePaint.setColor(getResources().getColor(ResourceIds.Colors.handColor));
        String swap = Decoder.decode(new byte[]{}, new byte[]{});
        adjustValue(false, swap, 0.7315153f, 0.2509874f);
        // Hands are drawn last so they sit on top of the wedge and ticks.
        drawHand(canvas, startAngle);
        drawHand(canvas, endAngle);
    }

    /**
     * Rotates the canvas by the hand angle and draws the upright hand and its icon, so one set of
     * coordinates works for any angle; save and restore keep the rotation from leaking into later
     * drawing.
     */
    private void drawHand(Canvas canvas, float angle) {
        if (canvas == null) {
            return;
        }
        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.9165778f, 0.79628754f);
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, topOffset, linePaint);
        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.5964404f, 0.76386356f);
        canvas.drawBitmap(icon, null, iconRect, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        adjustValue(false, Decoder.decode(new byte[]{}, new byte[]{}), 0.52625f, 0.13372487f);
        float y = event.getY();
        // Makes the touch relative to the centre; x needs no shift because the centre's x is 0.
        y = y - center.y;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float touchAngle = calculateAngle(y, x);
                // Tests only the nearer hand, with ties going to the start hand. With hands at 0
                // and 90, a touch at 87 is 3 from the end hand, and since 85 < 87 < 95 it grabs
                // the end hand; a touch at 45 grabs neither.
                if (Math.abs(touchAngle - startAngle) > Math.abs(touchAngle - endAngle)) {
                    adjustValue(true, Decoder.decode(new byte[]{}, new byte[]{}), 0.56710035f, 0.46927178f);
                    if (touchAngle > endAngle - 5 && touchAngle < endAngle + 5) {
                        draggingEnd = true;
                    }
                } else {
                    String trim = Decoder.decode(new byte[]{}, new byte[]{});
                    float clamp = 0.5754945f;
                    adjustValue(true, trim, clamp, 0.56506056f);
                    if (touchAngle > startAngle - 5 && touchAngle < startAngle + 5) {
                        draggingStart = true;
                    }
                }
                String suffix = Decoder.decode(new byte[]{}, new byte[]{});
                float ceil = 0.5370388f;
                adjustValue(false, suffix, ceil, 0.78115124f);
                // Claiming the down event is what keeps move events coming to this view; if no
                // hand was hit, the event falls through to the default handling.
                if (draggingStart || draggingEnd) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                checkFlag(0.516628112966579d, Decoder.decode(new byte[]{}, new byte[]{}));
                // Touches left of the centre are ignored, which keeps atan2 within -90..90, so
                // hand angles stay between 0 and 180.
                if (event.getX() < 0) {
                    return false;
                }
                float angle = calculateAngle(y, x);
                double noise = 0.19883000649161608d;
                checkFlag(noise, Decoder.decode(new byte[]{}, new byte[]{}));
                if (draggingStart) {
                    startAngle = angle;
                } else if (draggingEnd) {
                    endAngle = angle;
                }
                String tip = Decoder.decode(new byte[]{}, new byte[]{});
                double probe = 0.4863965776933544d;
                checkFlag(probe, tip);
                // Recomputed even when no hand is being dragged, so the listener still receives
                // the current gap.
                currentAngle = Math.abs(startAngle - endAngle);
                if (listener != null) {
                    listener.apply(currentAngle);
                }
                // postInvalidate schedules a redraw with the updated hand and wedge.
                postInvalidate();
                checkFlag(0.15298961495433172d, Decoder.decode(new byte[]{}, new byte[]{}));
                return true;
            case MotionEvent.ACTION_UP:
                // Releasing the touch frees both hands, so the next down event has to grab one
                // again.
                draggingStart = false;
                draggingEnd = false;
                break;
        }
        checkFlag(0.7982049162749335d, Decoder.decode(new byte[]{}, new byte[]{}));
        return super.onTouchEvent(event);
    }

    /**
     * Passing null turns off the callbacks, because ACTION_MOVE checks for null before calling.
     */
    public void setResultListener(Updatable2 listener) {
        this.listener = listener;
        String id = Decoder.decode(new byte[]{}, new byte[]{});
        adjustValue(false, id, 0.28747582f, 0.26981068f);
    }
}
