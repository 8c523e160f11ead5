/*
 * An activity whose initViews finds the MissionListView container and schedules its load with
 * argument 0 and the activity held by activityRef. It supplies its layout resource ID and a status
 * bar color to the base class.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;

public class LoaderActivity extends BaseActivity {
    @Override
    public void initViews(@Nullable Bundle bundle) {
        ((MissionListView) findViewById(ResIds2.ViewIds.VIEW_CONTAINER)).scheduleLoad(0, this.activityRef.get());
        setupDefaults();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.LAYOUT_ID;
    }

    @Override
    public int getStatusBarColor() {
        // A color int of 0 means fully transparent.
        return 0;
    }

    public static void logMetric(long j, double d) {
    }

    public static void setupDefaults() {
    }

    public static void reportValue(double d, String str) {
    }

    public static float getScaleFactor() {
        return 0.9572641f;
    }

    public static boolean isInRange(double d, double d2, int i) {
        return false;
    }
}
