package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.Window;

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.DensityUtils;
import app.ads.ScreenUtils;

public class FullscreenActivity3 extends InputDialog4 {

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.FULLSCREEN_ACTIVITY;
    }

    @Override
    public int getDialogHeight()
    {
        return ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(60.0F);
    }

    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        stubBooleanB(1575440099465066666L, -7756595956953372773L, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.16985147949209933d);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(0);
    }

    public static int stubInt(double d, float f, boolean z) {
        return -1683980982;
    }

    public static long stubLong(boolean z, float f) {
        return -3283280775577853559L;
    }

    public static int stubIntB(String str, String str2) {
        return 1918135340;
    }

    public static boolean stubBooleanB(long j, long j2, String str, double d) {
        return false;
    }
}
