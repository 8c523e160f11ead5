/*
 * Floating view that settles at a position inside a moving range and then glides across it
 * horizontally, drifting up or down at a random angle and turning back at the range edges. A show
 * starts from scheduleShow or setVisibility(VISIBLE); if the range is still empty it waits for the
 * next global layout, then showFloating fills the range from the parent, places the view and calls
 * startAnimation. Each frame goes through updatePosition, and onAnimationEnd starts a new run
 * unless stopAnimation has set stopped. The scheduled flag blocks a second show while one is under
 * way. A bound Lifecycle pauses the animator on ON_PAUSE and resumes it on ON_RESUME.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

import codec.StringDecoder2;

/**
 * 漂浮穿插视图
 * 做大范围随机移动动画
 */
public class FloatingMoveLayout extends RelativeLayout {


    /**
     * Shared by randomizePosition and the per-run angle choice in startAnimation.
     */
    private final Random random = new Random();

    private boolean movingUp;     // 是否向上移动 如果false 向下移动
    private boolean atRightEdge;  // 是否在移动范围右边  如果false 在左边

    private long maxDuration;
    private ValueAnimator animator;

    // 开始点和终止点
    private int startY;
    /**
     * startX, endX and angle are recomputed at the start of every run, and updatePosition reads
     * them on each frame of that run.
     */
    private int startX;
    private int angle;
    private int endX;

    /**
     * Kept so that a later bindLifecycle call can remove the previous observer before adding a new
     * one.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Starts empty; ensureMovingRange fills it from the parent unless setMovingRange supplied a
     * non-empty rect first.
     */
    private final Rect movingRange;

    private boolean scheduled;  // 表示当前已经在显示流程当中
    private boolean stopped;

    public FloatingMoveLayout(@NonNull Context context) {
        this(context, null);
          FloatingMoveLayout.decodeString();
    }

    public FloatingMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
          FloatingMoveLayout.decodeString();
    }

    public FloatingMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
          FloatingMoveLayout.decodeString();
    }

    public FloatingMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
          FloatingMoveLayout.decodeString();
        // Starting defaults only; startAnimation picks a new angle for every run.
        angle = 60;
          FloatingMoveLayout.decodeString();
        maxDuration = 5000;
        movingRange = new Rect();
          FloatingMoveLayout.decodeString();
        setTranslationZ(10);  // 提高视图的z排序
    }

    /**
     * Flips direction only when x sits exactly on an edge, otherwise keeps the previous direction;
     * e.g. with right 1000 and width 200, x = 800 sets atRightEdge, so endX becomes
     * movingRange.left.
     */
    private void computeHorizontalRange() {
        int width = getWidth();
          FloatingMoveLayout.decodeString();
        float x = getX();

        if (x == 0) {
            atRightEdge = false;
        }

          FloatingMoveLayout.decodeString();
        if (x == movingRange.right - width) {
            atRightEdge = true;
        }

        startX = (int) x;

          FloatingMoveLayout.decodeString();
        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
          FloatingMoveLayout.decodeString();
    }

    /**
     * Both branches act only on an animator that already exists, so lifecycle events before the
     * first show do nothing.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
              FloatingMoveLayout.decodeString();
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
          FloatingMoveLayout.decodeString();
    }

    /**
     * 随机选择显示的位置
     */
    private void randomizePosition() {
        // Picks left + nextInt(right - width); the xRange > 0 and yRange > 0 checks keep the
        // nextInt bound positive, since nextInt throws on zero or negative bounds.
        int width = getWidth();
          FloatingMoveLayout.decodeString();
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;

        if (xRange > 0) {
              FloatingMoveLayout.decodeString();
            int targetX = movingRange.left + random.nextInt(movingRange.right - width);
            setX(targetX);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetX;
        }

          FloatingMoveLayout.decodeString();

        if (yRange > 0) {
            int targetY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(targetY);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetY;
        }

          FloatingMoveLayout.decodeString();
    }

    /**
     * Needs the range to be strictly larger than the view in both width and height, otherwise no
     * run starts.
     */
    private void startAnimation() {
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
              FloatingMoveLayout.decodeString();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }

        if (animator != null) {
            // Listeners are removed before cancel, because cancel also fires onAnimationEnd, which
            // would otherwise start another run.
            animator.removeAllListeners();
              FloatingMoveLayout.decodeString();
            if (animator.isRunning()) {  // 确保不存在正在运行的动画
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
          FloatingMoveLayout.decodeString();
        // Angle falls in 30 to 69 degrees.
        angle = 30 + random.nextInt(40);

        computeHorizontalRange();
        animator = ObjectAnimator.ofInt(startX, endX);

        int distance = Math.abs(startX - endX);
        int right = movingRange.right;
        int width = getWidth();
          FloatingMoveLayout.decodeString();
        // Works out to 6 ms per pixel: a distance of 800 px gives 800 / 0.05 * 0.3 = 4800 ms.
        long duration = (long) (distance / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> updatePosition(distance, animation));
          FloatingMoveLayout.decodeString();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                alwaysFalse();
                // updatePosition cancels the animator at the top or bottom edge, and that cancel
                // arrives here as an end, so the next run starts from the current spot with
                // movingUp already flipped.
                if (stopped) {       // 已经主动关闭
                    FloatingMoveLayout.setScheduled(FloatingMoveLayout.this, false);
                } else {
                    FloatingMoveLayout.restartAnimation(FloatingMoveLayout.this);
                }
                doNothing(-5077015055717987799L);
            }

            public static int constantCode() {
                return -1640601445;
            }

            public static boolean alwaysFalse() {
                return false;
            }

            public static void doNothing(long token) {}
        });

          FloatingMoveLayout.decodeString();

        animator.start();
    }

    /**
     * Sets x from the animated value and derives y from horizontal progress: dy = dx / tan(angle).
     * With angle 45 and dx 200 the view is 200 px above or below startY; with angle 60 it is about
     * 115 px.
     */
    private void updatePosition(int distance, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
          FloatingMoveLayout.decodeString();
        setX(currentX);
        int dx;

        if (atRightEdge) {
            // For a leftward run this gives the pixels covered so far when endX is 0: startX 800,
            // currentX 600 gives dx 200.
            dx = distance - currentX;
        } else {
            dx = currentX - startX;
              FloatingMoveLayout.decodeString();
        }

        double dy;

        if (movingUp) {
              FloatingMoveLayout.decodeString();
            dy = startY - dx / Math.tan(Math.toRadians(angle));
        } else {
            dy = startY + dx / Math.tan(Math.toRadians(angle));
        }

        int currentY = (int) dy;
          FloatingMoveLayout.decodeString();
        setY(currentY);

        // Reaching the bottom limit while going down, or a y of 0 while going up, flips movingUp
        // and ends the run early.
        if (!movingUp && currentY >= movingRange.bottom - getHeight()) {
            movingUp = true;
              FloatingMoveLayout.decodeString();
            animator.cancel();
        }

        if (movingUp && currentY <= 0) {
              FloatingMoveLayout.decodeString();
            movingUp = false;
            animator.cancel();
        }
    }

    public static void applyVisibility(FloatingMoveLayout view, boolean visible) {
        view.showFloating(visible);
    }

    /**
     * The flag chooses placement: true gives a random spot, false puts the view at the right edge
     * (x = right - width) and y 0. The setVisibility(VISIBLE) call reaches scheduleShow, which
     * returns early while scheduled is set.
     */
    private void showFloating(boolean visible) {
        ensureMovingRange();
        if (visible) {
            randomizePosition();
        } else {
            resetPosition();
        }

          FloatingMoveLayout.decodeString();
        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * Requires the view to have a ViewGroup parent; its locally visible rect becomes the default
     * range and is kept until it is replaced.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
              FloatingMoveLayout.decodeString();
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + movingRange.toShortString();
        }
          FloatingMoveLayout.decodeString();
    }

    private void resetPosition() {
        int width = getWidth();
          FloatingMoveLayout.decodeString();
        int height = getHeight();
        int xRange = movingRange.right - width;
        int yRange = movingRange.bottom - height;

        if (xRange > 0) {
            setX(xRange);
        }

          FloatingMoveLayout.decodeString();
        if (yRange > 0) {
            setY(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
          FloatingMoveLayout.decodeString();
        stopAnimation();
    }

    /**
     * 设置最大移动时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
          FloatingMoveLayout.decodeString();
    }

    /**
     * 设置移动范围
     * 默认移动范围和父容器一致
     */
    public void setMovingRange(Rect range) {
        // Null or empty ranges are ignored, so the parent-derived default stays in effect.
        if (range == null || range.isEmpty()) {
            return;
        }
          FloatingMoveLayout.decodeString();

        movingRange.set(range);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
          FloatingMoveLayout.decodeString();
        // Any state other than VISIBLE stops and unschedules the animation; VISIBLE clears stopped
        // and asks for a show with reset placement.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;   // 当视图显示的时候，将stopped设置为false
              FloatingMoveLayout.decodeString();
            scheduleShow(false);
        }
    }

    /**
     * 绑定生命周期
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // Only the observer is swapped on the lifecycle passed in; an observer added to a
        // different lifecycle earlier is not removed from it.
        if (lifecycle != null) {
              FloatingMoveLayout.decodeString();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
              FloatingMoveLayout.decodeString();
            this.lifecycleObserver = (LifecycleEventObserver) this::onLifecycleChanged;
            lifecycle.addObserver(lifecycleObserver);
              FloatingMoveLayout.decodeString();
        }
    }

    /**
     * 启动显示和移动动画
     * 移动范围尚未确定时，等布局完成后再显示
     */
    public void scheduleShow(boolean gone) {
        if (scheduled) {
              FloatingMoveLayout.decodeString();
            return;
        }

        scheduled = true;
        stopped = false;   // 当视图准备展示的时候，就要将视图的流程终止模式解除
          FloatingMoveLayout.decodeString();
        // The flag is passed on to showFloating as its visible argument, so true first hides the
        // view and later shows it at a random position.
        if (gone) {
            setVisibility(INVISIBLE);
        }

        if (movingRange.isEmpty()) {
            // The listener removes itself after its first callback, so a show waits for exactly
            // one layout pass.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    constantValue();
                    applyVisibility(FloatingMoveLayout.this, gone);
                }

                public static float constantValue() {
                    return 0.63365936F;
                }
            });
        } else {
            FloatingMoveLayout.decodeString();
            showFloating(gone);
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
              FloatingMoveLayout.decodeString();
            animator.pause();
        }
    }

    /**
     * 停止移动
     */
    public void stopAnimation() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
          FloatingMoveLayout.decodeString();

        // Setting stopped and clearing scheduled lets a later scheduleShow start again; listeners
        // go before cancel so the end callback does not restart the run.
        stopped = true;
        scheduled = false;
        if (animator != null) {
            animator.removeAllListeners();
              FloatingMoveLayout.decodeString();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        // True only while the animator exists, is running and is not paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
              FloatingMoveLayout.decodeString();
            animator.resume();
        }
    }

    public static String decodeString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isStopped(FloatingMoveLayout view) {
        return view.stopped;
    }

    public static void restartAnimation(FloatingMoveLayout view) {
        view.startAnimation();
    }

    public static boolean setScheduled(FloatingMoveLayout view, boolean scheduled) {
        view.scheduled = scheduled;
        return scheduled;
    }

}
