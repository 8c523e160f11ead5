/*
 * A DateWheelDialog subclass whose one override gives CommonRes.id.placeholder as its layout id.
 * Its static helpers ignore their arguments and return fixed values or do nothing.
 */
package com.lannorel.lekanxiangshua;

import res.CommonRes;

public class PlaceholderView extends DateWheelDialog {

    @Override
    public int getLayoutId() {
        return CommonRes.id.placeholder;
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public static void recordEvent(long time, String name, float value) {
    }

    public static float computeAlpha(boolean visible, boolean animated, double progress) {
        return 0.26653522F;
    }

    public static float measureWidth(String text, int size) {
        return 0.9528419F;
    }

    public static boolean isWithinRange(long start, long end, float min, float max) {
        return false;
    }

    public static double computeAverage(double first, double second) {
        return 0.5400080139450149;
    }

}
