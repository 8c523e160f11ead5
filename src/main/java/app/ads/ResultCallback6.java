/*
 * Single-method callback that receives its results as a string-keyed map; the static helpers
 * either have empty bodies or return fixed values.
 */
package app.ads;

import java.util.Map;

public interface ResultCallback6 {
    void call(Map<String, Object> params);

    static void logNotice(boolean async, long flags, String category) {
    }

    static int computeSeverity(boolean strict) {
        return 1371719820;
    }

    static double computeDelay() {
        return 0.3448662012378969d;
    }
}
