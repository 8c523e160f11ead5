/*
 * Screen that shows the popup layout and sets up only its status bar. initViews calls
 * setStatusBarLight(true), the bar color is white, and isDarkTheme reports true.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;

public class PopupFragment extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.POPUP_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    public static float getDefaultScale() { return 0.13691872f; }

    public static void touchState(double a, long b) {}

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
