/*
 * A splash screen variant that reports a fixed portrait orientation, ignores the splash-active and
 * request-finished callbacks, and calls launchAd(true) once permission is granted.
 */
package com.lannorel.lekanxiangshua;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotations.NullableMarker;

public class PortraitActivity extends SplashActivity6 {

    @Override
    public int getRequestedOrientation() {
        // Always reports portrait, whatever orientation the activity actually has.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setSplashActive(boolean isHorizontal) {
        //无需处理
    }

    @Override
    public void onPermissionGranted() {
        launchAd(true);
        getTimeout();
    }

    @Override
    public void onRequestFinished() {
        //无需处理
    }

    public static float getScale(String scale) {
        return 0.5461978F;
    }

    public static long getTimeout() {
        return 4641873278048198495L;
    }
}
