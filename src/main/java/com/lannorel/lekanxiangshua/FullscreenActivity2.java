/*
 * Sets up a fullscreen screen from the activity_fullscreen layout, reporting a dark theme and a
 * white status bar color and asking for a light status bar in initViews. The static helpers below
 * it either do nothing or return fixed values whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;

public class FullscreenActivity2 extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_fullscreen;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        logStatus(2080252720, true, -1825191156546660779L, false);
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Empty body; none of the arguments are read.
     */
    public static void logStatus(int id, boolean flag, long salt, boolean noise) {
    }

    public static double computeScale(double seed) {
        return 0.8784799360381772;
    }

    /**
     * Each of these three returns a fixed constant regardless of its arguments.
     */
    public static int getMaxRetries() { return -848835479; }
    public static long computeDelayMillis(double base, String key, float factor) { return -3029457887912507775L; }
    public static boolean isEnabledFor(String key, int value, long nanos, double scale) { return false; }
}
