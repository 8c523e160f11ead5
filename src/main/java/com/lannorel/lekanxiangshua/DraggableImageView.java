/*
 * Image view that the user drags within its parent and that, on release, slides horizontally to
 * the nearer left or right edge; a short, nearly still touch also counts as a click and goes to a
 * service with the top activity. The constructor's touch listener sends every event to
 * handleTouch. Down records the start point and time, recomputes the drag bounds from the parent's
 * size and cancels any running slide. Move shifts the view by the finger's delta, clamped to those
 * bounds. Up starts the edge slide and then tests for a click. The bounds and last pointer
 * position are shared between these steps, so the bounds are only as fresh as the last down event.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import util.ActivityNavigator;

import app.ads.ImageResIds;
import app.ads.ServiceRegistry;

public class DraggableImageView extends AppCompatImageView {
    /**
     * Largest allowed X and Y, which is parent size minus view size. Both stay zero until the
     * first down event computes them, so a drag before that clamps the view to the origin.
     */
    private int maxX;
    private int maxY;
    /**
     * Raw screen position of the last handled pointer event. Each move adds only the delta since
     * this point and then overwrites it.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Longest touch, in milliseconds, that can still count as a click.
     */
    private final long clickThresholdMs=500;
    private long downTime;
    private float downRawX;
    private float downRawY;
    /**
     * The running edge-slide animation, or null, kept so that a new touch can stop it.
     */
    private ValueAnimator snapAnimator;

    public DraggableImageView(@NonNull Context context) {
        this(context,null);
        scaleFactor(0.9166390126591025d, false);
    }

    public DraggableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DraggableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        calcOffset(2144079278, 0.5011739f, -45893800);
        setImageResource(ImageResIds.drawable.float_icon);

        // handleTouch always returns true, which consumes every event, so the view receives the
        // whole down, move and up sequence.
        setOnTouchListener((view, event) -> {
            return handleTouch(view, event);
        });

        resetDrag(0.05033797f);
    }

    /**
     * Raw screen coordinates are used because the view itself moves under the finger, and
     * coordinates local to the view would shift along with it.
     */
    private boolean handleTouch(View view, MotionEvent event){
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX=event.getRawX();
                calcOffset(850864655, 0.33896518f, 1202939357);
                lastRawY=event.getRawY();

                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();

                scaleFactor(0.038101968546542575d, true);
                // Bounds are recomputed on each press so that any change in the parent's or the
                // view's size since the last drag is picked up.
                updateBounds();
                // Stops a slide still in progress from overwriting X while the user drags.
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                labelFor(Decoder.decode(new byte[]{}, new byte[]{}), true);

                dragTo(event);
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts before the click test, so even a click moves the view to the
                // nearer edge.
                snapToEdge();
                resetDrag(0.75732017f);

                // A short touch that barely moved counts as a click
                long clickDuration = System.currentTimeMillis() - downTime;
                // Example: a 300 ms touch that moved 12 px across and 5 px down passes both tests
                // and counts as a click. A 600 ms touch never does, however little it moved.
                if (clickDuration <= clickThresholdMs) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    float moveX = Math.abs(upRawX - downRawX);
                    float moveY = Math.abs(upRawY - downRawY);

                    float CLICK_MOVE_THRESHOLD = 20f;
                    if (moveX <= CLICK_MOVE_THRESHOLD && moveY <= CLICK_MOVE_THRESHOLD) {
                        labelFor(Decoder.decode(new byte[]{}, new byte[]{}), false);

                        ServiceRegistry.getSixthService().handleClick(ActivityNavigator.getTopActivity());
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Example: last raw X 100, new raw X 130 and view X 50 give newX 80. If maxX is 70, newX is
     * clamped to 70.
     */
    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        resetDrag(0.5892457f);

        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        labelFor(Decoder.decode(new byte[]{}, new byte[]{}), false);

        float oldX = getX();
        float oldY = getY();
        float newX = oldX + dx;
        float newY = oldY + dy;
        scaleFactor(0.3348920674005451d, false);
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        scaleFactor(0.41454811267712544d, false);
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        resetDrag(0.26035416f);

        setX(newX);
        setY(newY);

        // The raw position is stored even when clamping changed newX, so reversing direction at an
        // edge moves the view at once, with no slack to take up.
        lastRawX = rawX;
        lastRawY = rawY;

        scaleFactor(0.32757528040015893d, true);
    }

    private void updateBounds() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        resetDrag(0.20722944f);

        // With no parent, the previous bounds are kept.
        if (viewGroup != null) {
            maxX = viewGroup.getWidth() - getWidth();
            maxY = viewGroup.getHeight() - getHeight();
        }
        labelFor(Decoder.decode(new byte[]{}, new byte[]{}), false);
    }

    // Animates the view horizontally to the nearer side of the parent
    private void snapToEdge() {
        // Example: with maxX 600 the midpoint is 300. A view at X 250 slides to 0, and a view at
        // 300 or more slides to 600.
        float center = maxX / 2.0f;
        float x = getX();

        labelFor(Decoder.decode(new byte[]{}, new byte[]{}), true);
        final float from = x;
        final float to = x < center ? 0 : maxX;
        // The animation runs an offset from 0 to the distance left to travel rather than an
        // absolute X. onSnapUpdate adds that offset to the start X captured in from.
        snapAnimator = ValueAnimator.ofFloat(0, to - x);
        snapAnimator.setDuration(300);
        labelFor(Decoder.decode(new byte[]{}, new byte[]{}), true);

        snapAnimator.addUpdateListener((animation) -> {
            onSnapUpdate(from, animation);
        });

        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On a normal finish this detaches the listeners and clears snapAnimator, so the
                // next press has nothing to cancel.
                stopAnimation(DraggableImageView.this);
                parseValue(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String formatName(String profile){
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void applyOffset(boolean reset, double factor, float base, float extra){}

            public static double parseValue(String seed){
                return 0.3874063233624059d;
            }

            public static int computeCode(float lat, String provider, boolean dirty, int version){
                return -1988626806;
            }
        });

        snapAnimator.start();
    }

    private void onSnapUpdate(float from, ValueAnimator animation) {
        float offset = (Float) animation.getAnimatedValue();
        setX(from + offset);
    }

    private void cancelAnimation() {
        if (snapAnimator != null) {
            scaleFactor(0.9149132405876585d, true);
            // Listeners are removed before cancel() because ValueAnimator.cancel() also delivers
            // onAnimationEnd, which would otherwise call back into this method.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        resetDrag(0.28543884f);
    }

    public static String labelFor(String Name, boolean Path){
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(double percent, boolean reverse){
        return 0.44621146f;
    }

    public static int calcOffset(int xStart, float yEnd, int zRange){
        return 363883374;
    }

    public static void stopAnimation(DraggableImageView cometLanding){
        cometLanding.cancelAnimation();
    }

    public static boolean resetDrag(float initialX){
        return false;
    }
}
