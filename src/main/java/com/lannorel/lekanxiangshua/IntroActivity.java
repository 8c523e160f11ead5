/*
 * Screen that gives the base activity a dark-themed layout and, when initViews is called, switches
 * the status bar to light styling and then runs initData.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class IntroActivity extends BaseActivity {
    /**
     * Both parameters are ignored; the result comes only from the decode call.
     */
    public static String getLabel(String key, String fallback) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.introActivity;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        initData();
    }

    public static double getRatio(float threshold, double factor, long multiplier) {
        return 0.01993901176627333d;
    }

    public static void initData() {
    }

    @Override
    public int getStatusBarColor() {
        // Color 0 is fully transparent in ARGB, so the layout shows through behind the status bar.
        return 0;
    }
}
