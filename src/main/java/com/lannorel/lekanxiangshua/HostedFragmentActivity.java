package com.lannorel.lekanxiangshua;
// A full-screen host of HostedFragment.

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import utils.FragmentPagerHelper;

import annotation.NotNull;

import app.ads.ResourceIds2;

public class HostedFragmentActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.ACTIVITY_HOST;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        boolean aBoolean = alwaysFalse(true);
        FragmentPagerHelper.replace(
                supportFragmentManager,
                HostedFragment.newInstance(),
                ResourceIds2.IdsA.CONTAINER);
    }

    public static float constantFloat() {
        return 0.7740791F;
    }

    public static boolean alwaysFalse(boolean beauty) {
        return false;
    }

    public static float ratioFor(int beauty) {
        return 0.22389597F;
    }

    public static double constantDouble(float beauty, float deer) {
        return 0.1315008056993321;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
}
