/*
 * Holds an ad's type, code and time in public serializable fields. Its static helpers ignore their
 * arguments and either return a fixed value or do nothing.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * 文件名: AdConfigLite
 */
public class AdConfigLite implements Serializable {
    public int adType;
    public String adCode;
    public int time;

    public static void resetDefaults() {
    }

    public static boolean isEligible(boolean a, boolean b) {
        return false;
    }

    public static float computeWeight(String a, String b) {
        return 0.27101582f;
    }

    public static long computeSeed(double a, boolean b) {
        return 2502718380070449467L;
    }

    public static void releaseAdSlot() {
    }
}
