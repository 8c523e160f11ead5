/*
 * Callback contract that delivers a loaded UpdateInfo through onConfigLoaded; the static helpers
 * do nothing or return fixed values.
 */
package app.ads;

import com.lannorel.lekanxiangshua.UpdateInfo;

public interface ConfigCallback {

    void onConfigLoaded(UpdateInfo response);

    static void logMessage(String message) {
    }

    static void reportStat(String action, int errCode, double time) {
    }

    static boolean isEnabled(float value) {
        return true;
    }

    static double getScale() {
        return 0.9078426966993135;
    }

    static long generateId(long min, float rangeStart, String segment, String value) {
        return 8367897646969886733L;
    }
}
