package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

import utils.FragmentPagerHelper;

public class ContainerActivity2 extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_container;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        FragmentPagerHelper.addFragment(getSupportFragmentManager(), WaterTrackerFragment.newInstance(), ResIds2.ViewIds.fragment_container);
        resolveKey(Decoder.decode(new byte[]{}, new byte[]{}), true, -495569831);
    }

    public static void noOp(long nowMillis, double durationSec, boolean withWarning, String reason) {
    }

    public static boolean isSupported(double sampleRate) {
        return false;
    }

    public static String resolveKey(String key, boolean inWaitState, int waitTimeSeconds) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getScale() {
        return 0.7368749585444343;
    }

    public static int getCode(long minimalBE) {
        return 775943010;
    }
}
