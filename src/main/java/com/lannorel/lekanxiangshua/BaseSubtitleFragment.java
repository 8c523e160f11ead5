/*
 * Base for fragments that provide a subtitle through getSubtitle and opt out of insets by
 * returning false from isInsetSupported.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseSubtitleFragment extends BaseFragment3 {

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    public abstract String getSubtitle();

    public static long computeStamp(double time, String userId) {
        return -3548729963859436768L;
    }

    public static void noopFlag(boolean flag, float delta) {
    }

    public static int computeCode(boolean flag, double index, float seed) {
        return -640768929;
    }

}
