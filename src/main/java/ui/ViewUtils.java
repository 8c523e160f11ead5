package ui;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> PENDING = new HashMap<>();
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();
    private static final long CLICK_INTERVAL = 500L;

    public static void setOnClick(View view, Runnable action) {
        if (view != null) {
            view.setOnClickListener(v -> action.run());
        }
    }

    public static void bindClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setClickListener(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setClickAction(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setOnClickAction(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setOnClickListener(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void onClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void click(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bind(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindViews(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setRetryListener(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindTapListener(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setItemClickAction(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void runOnClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void post(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Runnable action, long interval) {
        if (view == null) {
            return;
        }
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= interval) {
                last[0] = now;
                action.run();
            }
        });
    }

    public static void setSafeClick(View view, Runnable action) {
        bindClick(view, action, CLICK_INTERVAL);
    }

    public static void setOnSafeClick(View view, Runnable action) {
        bindClick(view, action, CLICK_INTERVAL);
    }

    public static void setSafeClickListener(View view, Runnable action) {
        bindClick(view, action, CLICK_INTERVAL);
    }

    public static void clickWithDelay(View view, Runnable action) {
        bindClick(view, action, CLICK_INTERVAL);
    }

    public static void bindClickDelayed(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void bindDelayedClick(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void clickDelayed(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void setThrottledClick(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void throttleClick(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void setDebouncedClick(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void runThrottled(View view, Runnable action, long interval) {
        bindClick(view, action, interval);
    }

    public static void post(Runnable action) {
        HANDLER.post(action);
    }

    public static void removeCallbacks(Runnable action) {
        HANDLER.removeCallbacks(action);
    }

    public static void runOnMain(Runnable action) {
        runOnMainThread(action);
    }

    public static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            HANDLER.post(action);
        }
    }

    public static void postDelayed(Runnable action, long delay) {
        HANDLER.postDelayed(action, delay);
    }

    public static void postDelayed(Object key, Runnable action, long delay) {
        Runnable old = PENDING.remove(key);
        if (old != null) {
            HANDLER.removeCallbacks(old);
        }
        Runnable task = () -> {
            PENDING.remove(key);
            action.run();
        };
        PENDING.put(key, task);
        HANDLER.postDelayed(task, delay);
    }

    public static void runDelayed(Object key, Runnable action, long delay) {
        postDelayed(key, action, delay);
    }

    public static void debounce(Object key, Runnable action, long delay) {
        postDelayed(key, action, delay);
    }

    public static void scheduleTask(Object key, Runnable action, long delay) {
        postDelayed(key, action, delay);
    }

    public static void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_RUN.get(key);
        if (last == null || now - last >= interval) {
            LAST_RUN.put(key, now);
            action.run();
        }
    }

    public static void postOnView(View view, Runnable action) {
        view.post(action);
    }

    public static void postWhenLaidOut(View view, Runnable action) {
        view.post(action);
    }

    public static void runOnLayout(View view, Runnable action) {
        view.post(action);
    }

    public static void runWhenReady(View view, Runnable action) {
        view.post(action);
    }

    public static void runWhenAttached(View view, Runnable action) {
        view.post(action);
    }
}
