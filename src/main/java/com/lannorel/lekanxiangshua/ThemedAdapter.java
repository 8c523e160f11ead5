/*
 * Abstract RecyclerView adapter base that gives every subclass a shared set of colour ints and a
 * text size, with the first two set at declaration and the rest assigned in the static block when
 * the class is first initialised.
 */
package com.lannorel.lekanxiangshua;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

public abstract class ThemedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * These fields are public, static and not final, so a write from any code changes the value
     * seen by every adapter subclass at once.
     */
    public static int colorAccent = -12929718;
    public static int colorSecondary = -7198823;
    public static int colorBackground;
    public static int colorWarning;
    public static int colorDivider;
    public static int colorSelected;
    public static int colorText;
    public static float textSize;

    static {
        blendCode(0.4905741498469519, -1007552341, 0.21933150304627735, -448151310);
        colorBackground = -14308638;
        colorWarning = -425344;
        colorDivider = -10038571;
        colorSelected = -1091275;
        hashOf(Decoder.decode(new byte[]{}, new byte[]{}));
        colorText = -11905697;
        textSize = 12f;
    }

    public static int blendCode(double d, int i, double d1, int i1) {
        return -1622553113;
    }

    public static void touch(long l, float f, long l1) {}

    public static long hashOf(String s) {
        return 395487863206418333L;
    }

    public static String emptyLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
