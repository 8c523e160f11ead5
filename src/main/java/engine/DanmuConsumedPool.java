/*
 * Holds the positioned items, moves them on each consumer frame and draws them onto a canvas. The
 * producer thread calls put, the consumer thread calls move and requestDraw, and draw then runs
 * for each attached ConsumedItem. The items list and the targets list are guarded differently, so
 * adds, removals and draws from different threads do not clash.
 */
package engine;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import danmu.model.DanmuItem;
import entity.ConsumedItem;
import speed.SpeedProvider;

/**
 * 消费池：保存排好的弹幕，移动并绘制它们
 */
public class DanmuConsumedPool {
    /**
     * A copy-on-write list, so the producer can add while move and draw iterate over a snapshot.
     */
    private final List<DanmuItem> items = new CopyOnWriteArrayList<>();
    /**
     * Guarded by this object's monitor in attach, requestDraw and release.
     */
    private final List<ConsumedItem> targets = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private SpeedProvider speedProvider;
    /**
     * Both flags are volatile so that a change made on another thread is seen by the move and draw
     * loops.
     */
    private volatile boolean visible = true;
    private volatile boolean paused;
    /**
     * Used both as the finish boundary in DanmuItem.move and as a scale factor for speed.
     */
    private int windowWidth;

    public DanmuConsumedPool(Context context) {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setSpeedProvider(SpeedProvider speedProvider) {
        this.speedProvider = speedProvider;
    }

    public void setSize(int windowWidth, int windowHeight) {
        this.windowWidth = windowWidth;
    }

    public synchronized void attach(ConsumedItem target, int earliest) {
        // Clamps the position into the list. For example, earliest -5 becomes 0, and earliest 9
        // with 3 targets becomes 3, which appends the target.
        targets.add(Math.max(0, Math.min(earliest, targets.size())), target);
    }

    public void put(DanmuItem item) {
        if (speedProvider != null) {
            // For example, a provider speed of 0.01 with a width of 1080 gives 108 px/s. Without a
            // provider, the item keeps its current speed, which is 0 for a new item, and so stays
            // in place.
            item.setSpeed(speedProvider.getSpeed() * windowWidth * 10);
        }
        items.add(item);
    }

    public void move(long elapsedMs) {
        // Pausing freezes positions. requestDraw still runs, so the frozen items keep being
        // redrawn.
        if (paused) {
            return;
        }
        for (DanmuItem item : items) {
            item.move(elapsedMs, windowWidth);
            if (item.isDone()) {
                // Removing inside this loop is allowed because the iterator walks a snapshot of
                // the list.
                items.remove(item);
            }
        }
    }

    public void requestDraw() {
        List<ConsumedItem> copy;
        synchronized (this) {
            // Copying under the lock and calling the targets outside it means that a blocking
            // postDrawAndWait does not stop attach or release from running.
            copy = new ArrayList<>(targets);
        }
        for (ConsumedItem target : copy) {
            target.postDrawAndWait();
        }
    }

    public void draw(Canvas canvas) {
        // Hidden items keep moving, because move does not check this flag.
        if (!visible) {
            return;
        }
        for (DanmuItem item : items) {
            if (item.isReady() && item.isVisible()) {
                item.draw(canvas, paint);
            }
        }
    }

    public void clear() {
        items.clear();
    }

    /**
     * Unlike clear, this also detaches every draw target.
     */
    public synchronized void release() {
        targets.clear();
        items.clear();
    }
}
