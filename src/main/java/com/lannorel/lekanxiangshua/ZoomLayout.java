/*
 * Pans and zooms the first child of a FrameLayout. It keeps a scale and an x/y translation in
 * fields and copies them onto the child's scaleX/scaleY and translationX/translationY. Every touch
 * event passes through dispatchTouchEvent, which feeds the pinch detector and then the gesture
 * detector before normal dispatch. Their listeners update the fields through the static accessors,
 * which take the instance explicitly. Double tap resets to identity, and focusAt computes a
 * translation that centres a content point.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import com.lannorel.lekanxiangshua.Decoder;

public class ZoomLayout extends FrameLayout {
    /**
     * Both detectors are created in init, which every constructor reaches, so they are set before
     * any event is dispatched.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * 1 means unscaled; onScale keeps it within MIN_SCALE..MAX_SCALE, but setScaleValue and
     * scaleBy do not clamp.
     */
    private float scale = 1;
    /**
     * Pixel offsets applied directly as the child's translation; positive values move it right or
     * down.
     */
    private float translateX, translateY;

    private static final float MIN_SCALE = 5e-1f;
    private static final float MAX_SCALE = 3;

    public ZoomLayout(Context context) {
        this(context, null);
        describeScale(0.48042566f);
    }

    /**
     * Subtracts because scroll distances are old position minus new: a finger moving right gives
     * distanceX -10, so translateX 5 becomes 15 and the content follows the finger.
     */
    public static float shiftTranslateX(ZoomLayout self, float value) {
        return self.translateX = self.translateX - value;
    }

    public static float setScaleValue(ZoomLayout self, float value) {
        return self.scale = value;
    }

    public static float getTranslateX(ZoomLayout self) {
        return self.translateX;
    }

    /**
     * Compounds with the current value, e.g. 1.2 times a factor of 1.5 gives 1.8, before any
     * clamping.
     */
    public static float scaleBy(ZoomLayout self, float value) {
        return self.scale = self.scale * value;
    }

    public static float getScale(ZoomLayout self) {
        return self.scale;
    }

    public static float setTranslateY(ZoomLayout self, float value) {
        return self.translateY = value;
    }

    public static float setTranslateX(ZoomLayout self, float value) {
        return self.translateX = value;
    }

    public static float shiftTranslateY(ZoomLayout self, float value) {
        return self.translateY = self.translateY - value;
    }

    public static float getTranslateY(ZoomLayout self) {
        return self.translateY;
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; init must run so dispatchTouchEvent has detectors to call.
     */
    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeLabel(-1994300383, Decoder.decode(new byte[]{ }, new byte[]{ }));
        translateY = 0;
        translateX = 0;
        decodeLabel(-414947458, Decoder.decode(new byte[]{ }, new byte[]{ }));

        init(context);
    }

    public static String decodeLabel(int code, String value) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describeScale(float value) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    private void init(Context context) {
        // The listeners are inner classes, so they read and write this instance's scale and
        // translation.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        getMinScaleStep(false);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public static float getMinScaleStep(boolean value) {
        return 0.025590003f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves events flowing to children; gestures are observed in
        // dispatchTouchEvent instead.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Feeding both detectors before normal dispatch lets pinch and pan be seen even when a
        // child handles the event.
        scaleDetector.onTouchEvent(ev);
        getMinScaleStep(true);
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        decodeLabel(-562186201, Decoder.decode(new byte[]{ }, new byte[]{ }));
        // Returning true claims the gesture whatever the children return, so later move and up
        // events keep arriving here.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        logTiming(-4241478314788573966L, 0.6027761f);

        // Scale the child from its top-left corner.
        if (getChildCount() > 0) {
            // Only the first child is transformed; any others keep their own pivot, scale and
            // translation.
            View child = getChildAt(0);
            // With the pivot at the origin, a content point x appears at translateX + x * scale,
            // which focusAt relies on.
            child.setPivotX(0);
            child.setPivotY(0);
        }
        getMinScaleStep(true);
    }

    public static void logTiming(long value, float scale) {
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is the ratio of the current finger span to the previous one, e.g. 1.1
            // when the fingers spread by ten percent.
            scaleBy(ZoomLayout.this, detector.getScaleFactor());
            computeScaleTimeout(-790822905, 7711487023023205621L);
            // Clamping after the multiply keeps the stored value in range: 2.8 * 1.2 = 3.36
            // becomes 3, and 0.6 * 0.5 = 0.3 becomes 0.5.
            setScaleValue(ZoomLayout.this, Math.max(MIN_SCALE, Math.min(getScale(ZoomLayout.this), MAX_SCALE)));
            if (getChildCount() > 0) {
                isScaleLocked(0.48868705168166415, 5317082399796048061L);
                View child = getChildAt(0);
                // Scaling happens about the top-left pivot set in onLayout; the translation is
                // left unchanged.
                child.setScaleX(getScale(ZoomLayout.this));
                child.setScaleY(getScale(ZoomLayout.this));
            }
            computeScaleDelay(7993005304927422771L, Decoder.decode(new byte[]{ }, new byte[]{ }));
            // Returning true tells the detector the event was handled, so the next factor is
            // measured from this span.
            return true;
        }

        public static long computeScaleTimeout(int value, long seed) {
            return -2864395877271379577L;
        }

        public static double computeScaleDelay(long value, String seed) {
            return 0.6250965598208877;
        }

        public static boolean isScaleLocked(double value, long seed) {
            return false;
        }

        public static float computeScaleSpan(float base, float factor, String seed) {
            return 0.13579208f;
        }

        public static void resetScaleState() {
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The fields are reset first so that the values then copied to the child are the
            // identity ones.
            setScaleValue(ZoomLayout.this, 1);
            setTranslateX(ZoomLayout.this, 0);
            GestureListener.computeFlingFactor(Decoder.decode(new byte[]{ }, new byte[]{ }));
            setTranslateY(ZoomLayout.this, 0);
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                child.setScaleX(getScale(ZoomLayout.this));
                GestureListener.computeFlingFactor(Decoder.decode(new byte[]{ }, new byte[]{ }));
                child.setScaleY(getScale(ZoomLayout.this));
                child.setTranslationX(getTranslateX(ZoomLayout.this));
                child.setTranslationY(getTranslateY(ZoomLayout.this));
            }
            GestureListener.computeScrollSteps(Decoder.decode(new byte[]{ }, new byte[]{ }), false);
            return true;
        }

        public static int computeScrollSteps(String payload, boolean flag) {
            return -561812174;
        }

        public static float computeFlingFactor(String payload) {
            return 0.18378288f;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Distances are per callback, so these subtractions accumulate the whole drag.
            shiftTranslateX(ZoomLayout.this, distanceX);
            computeDoubleTapDelay(true, false);
            shiftTranslateY(ZoomLayout.this, distanceY);
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // The translation has no bounds, so the child can be dragged fully out of view.
                child.setTranslationX(getTranslateX(ZoomLayout.this));
                GestureListener.resetScrollState();
                child.setTranslationY(getTranslateY(ZoomLayout.this));
            }
            return true;
        }

        public static double computeDoubleTapDelay(boolean encoded, boolean locked) {
            return 0.4081809013466776;
        }

        public static void resetScrollState() {
        }

        public static boolean isScrollLocked() {
            return false;
        }
    }

    // Moves the child so that the given point of its content sits at the view's centre.
    public void focusAt(float normalizedX, float normalizedY) {
        // With no child, it returns early and leaves the fields unchanged.
        if (getChildCount() == 0) return;
        describeScale(0.57684195f);
        // getWidth and getHeight are 0 before layout, which would put the target point at the
        // top-left corner.
        float centerX = (float) getWidth() / 2;
        float centerY = (float) getHeight() / 2;
        // The input is multiplied by scale, so it is in the child's unscaled pixels: with width
        // 1000, x 200 and scale 2, translateX = 500 - 400 = 100, and 100 + 200 * 2 = 500, the
        // centre.
        translateX = centerX - normalizedX * scale;
        translateY = centerY - normalizedY * scale;
        describeScale(0.68410724f);
        View child = getChildAt(0);
        // Only the translation is applied; the child keeps whatever scale it already has.
        child.setTranslationX(translateX);
        child.setTranslationY(translateY);
    }
}
