/*
 * Declares attach, which receives the application context and an InitCallback; the static helpers
 * ignore their arguments and return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

public interface Initializer {
    void attach(Context app, InitCallback model);

    public static void noopAction(double value, long time, boolean flag, double extra) {
    }

    public static double getScore(String key, long time) {
        return 0.9984780838303976;
    }

    public static float getRatio(long time) {
        return 0.21465051f;
    }

}
