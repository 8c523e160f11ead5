/*
 * Contract for handlers that first test whether they accept an Activity, then act on it and return
 * an int code.
 */
package app.ads;

import android.app.Activity;

public interface ActivityCallback {
    boolean canHandle(Activity activity);
    int onActivityAction(Activity activity);

    /**
     * Returns the same constant for any arguments.
     */
    static int codeFor(int param1, String param2, float param3, float param4) {
        return -1901840259;
    }

    static void logEvent(String param1, double param2, long param3) {

    }

    static float ratioFor(long adCode) {
        return 0.95437497F;
    }

    static float scaleFactor(int param1) {
        return 0.9069333F;
    }
}
