/*
 * Lets a horizontal drag that starts near the left edge scroll the parent ViewGroup sideways, then
 * settles it open or closed with a Scroller. onInterceptTouchEvent records the press and takes
 * over the gesture once it turns horizontal. onTouchEvent then scrolls the parent by each move
 * delta, feeds a VelocityTracker, and on release picks flingOpen, openMenu or closeMenu. Those
 * three only start the Scroller; computeScroll applies its positions to the parent frame by frame
 * and tells the listener when an opening ends. onLayout must run before any touch, since it
 * supplies the parent and width used everywhere else.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.lannorel.lekanxiangshua.Decoder;

public class omipilos extends RelativeLayout {
    /**
     * Raw screen X, in pixels, at or below which a press counts as an edge press; set to 800 in
     * the three-argument constructor.
     */
    private final int edgeLimit;
    /**
     * Release speed in pixels per second above which the fast 200 ms open is used whatever the
     * position; set to 300.
     */
    private final int velocityThreshold;
    private boolean isDragging;
    private int touchSlop;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnSlidingListener listener;
    /**
     * True once an open animation has started; computeScroll notifies the listener only while this
     * holds.
     */
    private boolean isOpen;
    private ViewGroup content;
    private Scroller scroller;
    private int pointerId;
    private int lastX;
    private int flingVelocity;
    private int downX;
    private int downY;
    /**
     * Width of this view, read in onLayout; a fully open parent sits at about minus this scroll
     * value.
     */
    private int contentWidth;

    public omipilos(Context context) {
        this(context, null);
        dummyInt(0.8000365149754434);
    }

    private void openMenu() {
        // Distance still left to full open; the same number is also the animation length in
        // milliseconds. Example: width 600 and scrollX -200 give 400, destX -399, so the parent
        // ends at -599 after 400 ms.
        int scrollX = contentWidth + content.getScrollX();
        dummyInt(0.2530626456019761);
        int destX = -scrollX + 1;
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, destX, 0, Math.abs(scrollX));
            dummyFloat();
            postInvalidate();
        }
        isOpen = true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            dummyInt(0.13010430576618826);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        dummyInt(0.8005025515619705);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            dummyFloat();
            // The tracker is recycled after every release, and trackVelocity obtains a fresh one
            // on the next edge touch.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dummyFloat();
    }

    private void closeMenu() {
        int amount = content.getScrollX();
        dummyInt(0.8489624399517856);
        if (scroller != null) {
            // Returns the parent to scroll 0 at one millisecond per pixel, so -150 takes 150 ms.
            scroller.startScroll(content.getScrollX(), 0, -amount, 0, Math.abs(amount));
            postInvalidate();
        }
        dummyFloat();
        isOpen = false;
    }

    /**
     * Touch slop and maximum fling speed come from the display's ViewConfiguration; the
     * constructor calls this before any touch can arrive.
     */
    private void initLayout(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        dummyInt(0.4457280733558988);
        scroller = new Scroller(context);
        ViewConfiguration mViewConfiguration = ViewConfiguration.get(context);
        maxFlingVelocity = mViewConfiguration.getMaximumFlingVelocity();
    }

    private void flingOpen() {
        int amount = contentWidth + content.getScrollX();
        dummyFloat();
        if (scroller != null) {
            // Same one-pixel-short target as openMenu, but with a fixed 200 ms length so a quick
            // swipe finishes quickly.
            scroller.startScroll(content.getScrollX(), 0, -amount + 1, 0, 200);
            dummyInt(0.8624058555246589);
            postInvalidate();
        }
        isOpen = true;
    }
    @Override
    public void computeScroll() {
        super.computeScroll();
        dummyInt(0.30978324229466225);
        // computeScrollOffset turns false once the animation is done, which ends the
        // postInvalidate redraw loop.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            dummyFloat();
            // Fires after the last step of an opening; a closing never notifies, because closeMenu
            // sets isOpen to false.
            if (scroller.isFinished() && listener != null && isOpen)
                listener.onSlideFinished();
        }
        dummyFloat();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dummyInt(0.9922931839213001);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                dummyFloat();
                // Intercepts only when the press began in the edge zone and the finger has moved
                // more than the slop horizontally but less than the slop vertically; otherwise
                // children keep the events.
                if (downX <= edgeLimit && Math.abs((int) ev.getRawX() - downX) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    dummyInt(0.13296534023581685);
                    return true;
                }

        }
        dummyInt(0.7282599538698299);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        dummyInt(0.3706727903344448);
        if (changed) {
            // The cast requires the parent to be a ViewGroup; every scroll in this class moves
            // that parent's contents, not this view.
            content = (ViewGroup) getParent();
            dummyInt(0.4977866880433649);

            //菜单显示出时菜单的X值
            contentWidth = getWidth();
            Decoder.decode(new byte[]{}, new byte[]{});
            String s = Decoder.decode(new byte[]{}, new byte[]{});
            s = s + contentWidth;
        }
        dummyFloat();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX is set in onInterceptTouchEvent's ACTION_DOWN, so presses outside the edge zone
        // fall through to normal handling.
        if (downX > edgeLimit) {
            dummyInt(0.20528328472672064);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        dummyInt(0.7688400219346501);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // Positive when the finger moves left; a rightward move gives a negative amount,
                // which scrolls the content to the right.
                int amount = lastX - moveX;
                dummyFloat();
                lastX = moveX;
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop)
                    isDragging = true;
                dummyInt(0.2059278254220811);
                // Scrolling happens only while the finger is at or right of its press point, so
                // dragging cannot push the content left of where it started.
                if (moveX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    content.scrollBy(amount, 0);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                dummyFloat();
                break;
            case MotionEvent.ACTION_UP:
                dummyFloat();
                isDragging = false;
                // Pixels per second, since computeCurrentVelocity was called with 1000 during
                // moves; the sign is dropped, so only speed decides.
                flingVelocity = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
                dummyInt(0.7463160449485969);
                if (flingVelocity > velocityThreshold) {
                    flingOpen();
                } else {
                    dummyFloat();
                    // A slow release opens when the parent has been dragged at least half the
                    // width. Example: width 600 gives -300, so -320 opens and -250 closes.
                    if (content.getScrollX() <= -contentWidth / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
                dummyFloat();
                releaseVelocityTracker();
                break;

        }

        // Edge gestures are always consumed, so the following move and up events keep arriving
        // here.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
        dummyFloat();
    }

    public omipilos(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        dummyInt(0.3935652673732647);
    }

    /**
     * Every other constructor ends here, so both final thresholds and the ViewConfiguration values
     * are set on any creation path.
     */
    public omipilos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyFloat();
        this.velocityThreshold = 300;
        this.edgeLimit = 800;
        dummyFloat();
        initLayout(context);
    }

    // Returns a fixed value; callers ignore it.
    public static int dummyInt(double v) {
        return -702130628;
    }

    // Returns a fixed value; callers ignore it.
    public static float dummyFloat() {
        return 0.77213514F;
    }

    public interface OnSlidingListener {
        static void notifyOffset(float offset) {}

        /**
         * Called from computeScroll when an opening animation has come to rest.
         */
        void onSlideFinished();
    }
}
