/*
 * Subclass of nono that overrides only the sort-filter color. Its constructors pass straight
 * through to nono and then call constant helpers whose results are discarded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagView extends nono {
    @Override
    public int getSortFilterColor() {
        // Opaque ARGB color: alpha 0xFF, RGB 0x3550EA.
        return 0xFF3550EA;
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedFactor(1231355233);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedOffset(-3107437901863593454L);
    }

    public TagView(@NonNull Context context) {
        super(context);
        fixedOffset(-8067928629094351547L);
    }

    /**
     * The helpers below return constants whatever their arguments.
     */
    public static float fixedFactor(int seed) {
        return 0.70629436F;
    }

    public static double fixedRatio(boolean flag, long seed) {
        return 0.7971251019164194;
    }

    public static int fixedCode(double ratio, boolean flag, float scale) {
        return 1398033006;
    }

    public static float fixedOffset(long seed) {
        return 0.015022397F;
    }
}
