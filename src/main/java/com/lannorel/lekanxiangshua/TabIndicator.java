/*
 * Sets the inherited IconPickerAdapter fields to a fixed tint, 8 dp padding and two tab drawables
 * when constructed.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;

import util.DensityUtils;

import app.ads.ResIds2;

public class TabIndicator extends IconPickerAdapter {
    public TabIndicator() {
        getMinScale();
        // The single colour is wrapped as a ColorStateList that gives the same colour for every
        // state.
        tintList = ColorStateList.valueOf(-12083969);
        // The padding is converted from dp, so the pixel value scales with screen density.
        padding = DensityUtils.dpToPx(8.0f);
        selectedColor = ResIds2.DrawableIds2.tabSelected;
        normalColor = ResIds2.DrawableIds2.tabNormal;
        getDefaultSize();
    }

    /**
     * Returns a fixed long and ignores every argument.
     */
    public static long computeHash(String str, boolean z, int i, int i2) {
        return 2776296254385705269L;
    }

    public static float getMinScale() {
        return 0.35319299f;
    }

    public static float getDefaultSize() {
        return 0.8646516f;
    }

    /**
     * Empty body; it records nothing.
     */
    public static void recordMetrics(int i, int i2, long j, double d) {
    }

    public static double computeRatio(int i, double d, int i2) {
        return 0.503456812425769d;
    }
}
