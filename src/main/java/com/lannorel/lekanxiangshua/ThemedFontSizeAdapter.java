/*
 * A FontSizeAdapter variant that reports resource IDs for the normal and selected text colors. Its
 * constructor parses two decoded color strings into the inherited normalColor and selectedColor
 * fields.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import app.ads.ResIds2;
import core.StringDecryptor;

public class ThemedFontSizeAdapter extends FontSizeAdapter {
    @Override
    public int getNormalTextColor() {
        return ResIds2.DrawableIds2.NORMAL_COLOR_RES;
    }

    @Override
    public int getSelectedTextColor() {
        return ResIds2.DrawableIds2.SELECTED_COLOR_RES;
    }

    public ThemedFontSizeAdapter() {
        isEnabled(0.9342509053665354d);
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so a
        // bad value makes construction fail.
        this.normalColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.selectedColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int computeSeed(long j, long j2) {
        return 1947651223;
    }

    public static double ratioOf(double d) {
        return 0.7063360578829607d;
    }

    public static boolean isDebugMode() {
        return true;
    }

    public static boolean isEnabled(double d) {
        return false;
    }
}
