/*
 * Serializable holder of a single public delay value; its static methods ignore their arguments,
 * with reset and release doing nothing and shouldRetry and isEnabled returning false.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class DelaySetting implements Serializable {
    public int delay;

    public static void reset() {
    }

    public static void release() {
    }

    public static boolean shouldRetry(float factor, boolean force, double interval) {
        return false;
    }

    public static boolean isEnabled(float factor, String key) {
        return false;
    }
}
