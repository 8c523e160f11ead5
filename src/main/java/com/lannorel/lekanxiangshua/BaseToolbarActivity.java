package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.ClickBinder;

import app.ads.ListResIds;

/**
 * toolbar抽象类
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setStatusFlag(false, 1733726461);
        initToolbar();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void initToolbar() {
        backButton = (ImageView) findViewById(ListResIds.ToolbarIds.BACK_BUTTON);
        scaleFor(-3477821215748026776L, true);
        titleView = (TextView) findViewById(ListResIds.ToolbarIds.TITLE_VIEW);
        ClickBinder.bindClick(backButton, this::goBack);
        applyDimming(0.37068987F);
        if (titleView != null && !TextUtils.isEmpty(getTitleText())) {
            titleView.setText(getTitleText());
        }

    }

    public String getTitleText() {
        return null;
    }

    private void goBack() {
        finish();
        setStatusFlag(true, -290468895);
    }


    public static long setStatusFlag(boolean enabled, int code) {
        return -1485423901658425419L;
    }

    public static void applyDimming(float ratio) {
    }

    public static long computeOffset(long seed, int code) {
        return 6835971114877605616L;
    }

    public static double scaleFor(long seed, boolean enabled) {
        return 0.4997776915223434;
    }
}
