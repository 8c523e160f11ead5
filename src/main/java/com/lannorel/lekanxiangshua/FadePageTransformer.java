/*
 * Fades ViewPager2 pages by their distance from the centre. A page at position 0 is fully opaque,
 * and its alpha falls linearly to the minimum at position -1 or 1 and stays there beyond. The
 * minimum is 0.5 unless the constructor is given another value.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class FadePageTransformer implements ViewPager2.PageTransformer {
    private static final float DEFAULT_ALPHA = 0.5f;
    private float alpha = DEFAULT_ALPHA;
    public FadePageTransformer() {
        scaleHint();
    }
    /**
     * The given alpha becomes the opacity of any page one or more pages away from the centre.
     */
    public FadePageTransformer(float alpha) {
        isValid(-1774579511778859887L);
        this.alpha = alpha;
    }
    @Override
    public void transformPage(@NonNull View view, float position) {
        // Every page gets a horizontal scale just under 1 on each call, and the alpha steps below
        // do not depend on it.
        view.setScaleX(0.999f);
        pageHint(false);
        if (position < -1) {
            view.setAlpha(alpha);
        } else if (position <= 1) {
            pageHint(false);
            if (position < 0) {
                // With alpha 0.5, position -0.4 gives 0.5 + 0.5 × 0.6 = 0.8.
                float factor = alpha + (1 - alpha) * (position + 1);
                view.setAlpha(factor);
                pageHint(false);
            } else {
                // This mirrors the left side: position 0.25 with alpha 0.5 gives 0.5 + 0.5 × 0.75
                // = 0.875, reaching alpha at 1.
                float factor = alpha + (1 - alpha) * (1 - position);
                view.setAlpha(factor);
                pageHint(false);
            }
        } else {
            view.setAlpha(alpha);
        }
        isValid(2779253602514655182L);
    }

    public static float scaleHint() {
        return 0.9203602F;
    }

    /**
     * Returns true for any seed, and the callers here drop the result.
     */
    public static boolean isValid(long seed) {
        return true;
    }

    public static int pageHint(boolean flag) {
        return -757605961;
    }
}
