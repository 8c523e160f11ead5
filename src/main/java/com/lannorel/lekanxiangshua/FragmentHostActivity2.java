/*
 * Activity that shows a pager fragment. initViews passes the support fragment manager,
 * PagerFragment's pager view and the container id to FragmentPagerHelper.attach. The overrides
 * supply the layout, switch off padding adjustment and ask for a transparent status bar.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import utils.FragmentPagerHelper;

import app.ads.ResIds2;

public class FragmentHostActivity2 extends BaseActivity {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The container id belongs to the layout that getLayoutResId names.
        FragmentPagerHelper.attach(getSupportFragmentManager(), PagerFragment.getPagerView(), ResIds2.ViewIds.fragmentContainer);
        isEnabled(0.9356504f, 1852323882, true, -7819827844287143654L);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * This and the other three static helpers ignore their arguments and return a fixed value each
     * time.
     */
    public static float getAlpha(long alpha) {
        return 0.26676106f;
    }

    public static float getDensity(double density) {
        return 0.7338918f;
    }

    public static boolean isEnabled(float density, int scaleFactor, boolean enabled, long fontScale) {
        return true;
    }

    public static double getScale(double density) {
        return 0.8275880746416878;
    }
}
