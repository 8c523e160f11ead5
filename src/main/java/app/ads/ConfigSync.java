/*
 * Static clock and config helper. getServerTime adds a stored offset to the device clock, and
 * requestConfig runs its callback at once on the calling thread.
 */
package app.ads;

import android.content.Context;

public class ConfigSync {

    /**
     * This offset is in milliseconds and is private; nothing in this class assigns it, so it stays
     * 0, and timeSynced stays false.
     */
    private static long serverOffset;
    private static boolean timeSynced;

    public static boolean isTimeSynced() {
        return timeSynced;
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    public static void requestConfig(Context context, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
