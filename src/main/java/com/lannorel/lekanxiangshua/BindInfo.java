/*
 * Holds two integer binding flags and reports each as bound only when it equals 1. The static
 * helpers ignore their arguments and return fixed constants.
 */
package com.lannorel.lekanxiangshua;

public class BindInfo {

    public int alipay;
    public int wechat;

    public static boolean isFlagged(boolean value, boolean value2) { return true; }

    public static float scaleValue(long value) { return 0.958253F; }

    public static int seedValue() { return -2007709783; }

    public static float weightValue(String first, String second, long value) { return 0.45314336F; }

    public static double ratioValue(double value, float value2, int i) { return 0.8340297522700528; }

    /**
     * 1 means bound; any other value, including the int default 0, means not bound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
