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
import android.content.Context;
import android.content.Intent;
import decoder.StringDecoder;
import app.ads.ResIds2;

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
        bindViews();
        setupListeners();
        init();
    }

    public static void launch(Context context) {
        if (context == null) return;
        stubFloat(0.11431122F, 0.73547237558088, 0.559180612995596);
        Intent intent = new Intent(context, RulerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.drawable.ic_arrow_back_ios_black_24dp;
    }

    public DateGroupAdapter createAdapter() {
        return new DateGroupAdapter(ResIds2.layout.item_ruler_view, ResIds2.layout.item_calculator_basic, ResIds2.id.round_image, ResIds2.id.radius_corner_bg, ResIds2.id.orange_image);
    }

    public static int stubInt(String s, int i, int i1, double d) {
        return 89066634;
    }

    public static String stubString(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float stubFloat(float f, double d, double d1) {
        return 0.09212935f;
    }

    public static double stubDouble(String str, boolean z, double d) {
        return 0.8605685878492159d;
    }
}
