/*
 * Runs a background frame loop over one DanmuConsumedPool. Each pass moves the items by the real
 * time elapsed since the last pass, asks every target to redraw, and then sleeps for the
 * configured interval. start launches the loop at most once while it is running. release stops the
 * loop and then empties the pool.
 */
package engine;

import android.graphics.Canvas;

import config.DanmuConfig;

/**
 * 消费者：每帧移动消费池中的弹幕并请求重绘
 */
public class DanmuConsumer {
    private final DanmuConsumedPool pool;
    private final long frameInterval;
    private volatile boolean running;
    private Thread thread;

    public DanmuConsumer(DanmuConsumedPool pool, DanmuConfig config) {
        this.pool = pool;
        // Falls back to 16 ms between frames when no config is given.
        this.frameInterval = config != null ? config.getFrameInterval() : 16L;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(() -> {
            // Each frame measures the elapsed time instead of assuming frameInterval. The real
            // period is the sleep time plus the time spent moving and drawing.
            long last = System.currentTimeMillis();
            while (running) {
                long now = System.currentTimeMillis();
                // For example, if a pass took 22 ms, each item moves speed × 0.022 px.
                pool.move(now - last);
                last = now;
                pool.requestDraw();
                try {
                    Thread.sleep(frameInterval);
                } catch (InterruptedException e) {
                    // The interrupt from release lands here and ends the thread.
                    return;
                }
            }
        }, "danmu-consumer");
        thread.start();
    }

    public void draw(Canvas canvas) {
        pool.draw(canvas);
    }

    public void flush() {
        pool.requestDraw();
    }

    public void clear() {
        pool.clear();
    }

    public synchronized void release() {
        // Clearing running before the interrupt means the loop stops either when it wakes from
        // sleep or at its next check. A later start can then create a fresh thread.
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        pool.release();
    }
}
