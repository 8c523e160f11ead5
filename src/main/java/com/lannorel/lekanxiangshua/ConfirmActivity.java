/*
 * Shows a confirmation screen with a back area, a panel, a confirm button and a dismiss button,
 * and a transparent status bar. initViews finds the views first and binds their clicks second,
 * because binding reads the fields that the lookup fills. Dismiss and the back area just finish
 * the activity, and the panel is given an empty handler so a tap on it runs no action. Confirm
 * calls AppLauncher's showDialog with the code 14. When the reward callback fires, it launches the
 * next activity through LaunchManager and closes this one.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.AdListeners;
import app.ads.AppLauncher;
import app.ads.LaunchManager;
import ads.ResourceIds;

public class ConfirmActivity extends ToolbarActivity {

    private ConstraintLayout backLayout;
    private ConstraintLayout panelLayout;
    private TextView confirmView;
    private TextView dismissView;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.confirmLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        findViews();
        bindClicks();
        getTimeout();
        init();
    }

    public static long getTimeout() {
        return -7422312210845629531L;
    }

    private void init() {
    }

    private void onDismiss() {
        finish();
    }

    private void requestConfirm() {
        // ConfirmActivity.this is passed to showDialog as the host and is also captured by the
        // listener, which uses it to launch the next screen and finish.
        AppLauncher.getInstance().showDialog(14, ConfirmActivity.this,
                new AdListeners.RewardVideoListener() {
                    @Override
                    public void onRewardResult(boolean success, String message) {
                        // Runs the same way whether success is true or false, because success and
                        // message are not read, so every reward result moves on to the launched
                        // activity.
                        LaunchManager.getInstance().launchActivity(ConfirmActivity.this, false);
                        sample();
                        finish();
                    }

                    public static void adjust(double amount, double interval, float offset, boolean queue) {

                    }

                    public static double sample() {
                        return 0.23657504393663498;
                    }

                    public static double measure(String req, float score) {
                        return 0.3801393373580343;
                    }
                });
        getTimeout();
    }

    public static void noop(boolean flag, float first, float second, int count) {
    }

    private void bindClicks() {
        ViewUtils.onClick(backLayout, this::close);
        getTimeout();
        // An empty handler, so a tap inside the panel triggers nothing itself.
        ViewUtils.onClick(panelLayout, () -> {
        });
        ViewUtils.onClick(dismissView, this::onDismiss);
        ViewUtils.onClick(confirmView, this::requestConfirm);
    }

    private void findViews() {
        backLayout = findViewById(ResourceIds.ViewIds.backLayout);
        getTimeout();
        panelLayout = findViewById(ResourceIds.ViewIds.panelLayout);
        confirmView = findViewById(ResourceIds.ViewIds.confirmView);
        dismissView = findViewById(ResourceIds.ViewIds.dismissView);
    }

    private void close() {
        finish();
        getTimeout();
    }
}
