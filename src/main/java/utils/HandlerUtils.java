package utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs tasks on the main thread after a delay; a tag names the task so that it can be removed.
 */
public class HandlerUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(String tag, Runnable task, long delayMillis) {
        HANDLER.postAtTime(task, tag, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void remove(String tag) {
        HANDLER.removeCallbacksAndMessages(tag);
    }
}
