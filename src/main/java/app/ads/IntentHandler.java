/*
 * Declares one callback, handleIntent, that receives an Android Intent. The static helpers return
 * fixed values whatever arguments they are given.
 */
package app.ads;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);

    static void logEvent(double scale, float ratio, boolean flag, int count) {
    }

    static int priorityOf(float ratio, float scale) {
        return 476936367;
    }

    static float scaleOffset(double scale, float extra, String key, long seed) {
        return 0.32824272f;
    }

    static boolean isSkipped(long index, double value, boolean isActive) {
        return false;
    }
}
