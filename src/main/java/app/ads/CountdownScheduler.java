/*
 * Main-thread timer that hands a task to the callback's schedule method once per interval until
 * count ticks have been used up. The constructor schedules the first tick one interval later, and
 * each tick reposts the next one while repeat is set. pause removes the pending tick, and
 * refreshPausedAt posts a new one. A tick that runs while the page is paused leaves the count
 * unchanged, so it doesn't use up one of the count tasks.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * 按间隔(秒)排入 count 次浮层广告任务，页面暂停时停止计时
 */
public class CountdownScheduler {

    public interface CountdownCallback {
        boolean isDestroyed();

        void schedule(Runnable newTask);

        boolean isNotPaused();

        void onFinished();
    }

    /**
     * The handler is bound to the main looper, so tick and the schedule call run on the UI thread.
     * pause clears every post made through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean repeat;
    private final long intervalMillis;
    private final CountdownCallback callback;
    private int remaining;
    private boolean paused;

    public CountdownScheduler(AdConfigBuilder config, boolean repeat, int count, int interval, String tag,
                              CountdownCallback callback) {
        this.repeat = repeat;
        this.remaining = count;
        // Converts seconds to milliseconds in long arithmetic, so large intervals can't overflow
        // an int; for example, interval 5 gives 5000L.
        this.intervalMillis = interval * 1000L;
        this.callback = callback;
        handler.postDelayed(this::tick, intervalMillis);
    }

    private void tick() {
        // Returning without a repost ends the chain for good once the page is destroyed or no
        // count is left.
        if (callback.isDestroyed() || remaining <= 0) {
            return;
        }
        // When the page is paused the decrement is skipped, but the check below still reposts the
        // tick when repeat is set.
        if (callback.isNotPaused()) {
            remaining--;
            // 广告不可用：任务直接结束，交回队列
            callback.schedule(callback::onFinished);
        }
        // With repeat false only one tick ever runs, even if that tick was skipped for being
        // paused. For example, count 3, interval 5 and repeat true fire at 5s, 10s and 15s, then
        // stop because remaining reaches 0.
        if (repeat && remaining > 0) {
            handler.postDelayed(this::tick, intervalMillis);
        }
    }

    /**
     * remaining is kept, so a later refreshPausedAt resumes the count but waits a full fresh
     * interval rather than the time that was left.
     */
    public void pause() {
        paused = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void refreshPausedAt() {
        // Resumes only after a pause, so repeated calls don't stack several tick chains on the
        // handler.
        if (paused) {
            paused = false;
            handler.postDelayed(this::tick, intervalMillis);
        }
    }
}
