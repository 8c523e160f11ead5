/*
 * Full-screen page with a scrolling gauge and a text field that shows the gauge's value divided by
 * ten. initViews binds the three views, makes the close button finish the activity, routes the
 * gauge's result listener to the text, and then styles the gauge with black paint, three scale
 * lengths converted from dp and a 12sp text size. The status bar is set up before super.onCreate
 * runs.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtils;
import app.ads.ScreenUtils;
import app.ads.ScreenUtils2;

import annotations.BundleArg;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class RulerActivity extends BaseActivity {

    private ScrollMarkerView gauge;

    private TextView resultText;

    private ImageView closeButton;

    private void init(){
        gauge.setScaleLength(DensityUtils.dpToPx(14.0F),
                DensityUtils.dpToPx(22.0F),
                DensityUtils.dpToPx(29.0F));
        gauge.setPaintColor(Color.BLACK,Color.BLACK);
        gauge.setTxtSize(DensityUtils.spToPx(12.0F));
    }

    private void exit() {
        finish();
    }

    private void setupListeners() {
        ViewUtils.bindClick(closeButton, this::exit);
        // 结果值按十分之一显示
        gauge.setResultListener(f -> {
            // A reported value of 123 becomes 12.3 before it is formatted into the text.
            resultText.setText(String.format(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), f / 10.0F) + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        });
    }

    private void bindViews() {
        gauge = findViewById(ResourceIds.ResIds.gaugeId);
        closeButton = findViewById(ResourceIds.ResIds.closeButtonId);
        resultText = findViewById(ResourceIds.ResIds.resultTextId);
    }


    @Override
    public void onCreate(@Nullable @BundleArg Bundle savedInstanceState) {
        ScreenUtils.applyStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.layoutGauge;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @BundleArg Bundle savedInstanceState) {
        ScreenUtils2.setFullscreen(this, false);
        // Views must be bound first, since setupListeners and init dereference these fields and
        // would otherwise fail on null.
        bindViews();
        setupListeners();
        init();
    }

}
