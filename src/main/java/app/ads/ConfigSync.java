package app.ads;

import android.content.Context;
import android.text.TextUtils;

public class ConfigSync {

    private static long serverOffset;
    private static boolean timeSynced;

    public static boolean isTimeSynced() {
        return timeSynced;
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    /**
     * Applies the server time of an answer (its meta's systime, in seconds or milliseconds): the offset to the
     * device clock is kept, so later times follow the server's.
     */
    public static void setServerTime(String systime) {
        if (TextUtils.isEmpty(systime) || !TextUtils.isDigitsOnly(systime)) {
            return;
        }
        long time = Long.parseLong(systime);
        serverOffset = (time < 100000000000L ? time * 1000 : time) - System.currentTimeMillis();
        timeSynced = true;
    }

    /** Requests the app's config; its answer's meta carries the server time (ApiRequest applies it). */
    public static void requestConfig(Context context, Runnable callback) {
        AppSingleton.getInstance().requestConfig(json -> {
            if (callback != null) {
                callback.run();
            }
        });
    }
}
