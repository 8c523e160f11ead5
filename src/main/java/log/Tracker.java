package log;

import android.util.Log;

/**
 * Records an event of the content pages in the log.
 */
public final class Tracker {

    private static final String TAG = "Tracker";

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public static void track(String event) {
        Log.d(TAG, String.valueOf(event));
    }
}
