/*
 * Static helpers that ignore their arguments: each returns a fixed value (false, a fixed float or
 * a fixed long) or does nothing.
 */
package com.lannorel.lekanxiangshua;

public class ZoomConstants {
    public static boolean isZoomEnabled(double scale, String value, String decoyA, boolean decoyB) {
        return false;
    }

    public static float computeZoomStep(float baseValue, float factor, boolean enabled) {
        return 0.6289107f;
    }

    public static void logZoomEvent(double scale) {
    }

    public static long getZoomTimeout() {
        return 4831703345568032220L;
    }
}
