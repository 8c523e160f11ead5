package com.lannorel.lekanxiangshua;
// The page telling whether an action succeeded, with its message and a button that closes it.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ui.ViewUtils;

import app.ads.FogStringDecoder;
import core.ResIds;

public class MessageActivity2 extends BasePageActivity {
    @Override
    public int getLayoutResId() {
        return ResIds.StatusCodes.layoutRes;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        boolean success = getIntent().getBooleanExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        markTiming(0.7585375123271325);
        findViewById(ResIds.ViewIds.statusView).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(ResIds.ViewIds.statusIcon)).setImageResource(success ? ResIds.DrawableIds.successIcon : ResIds.DrawableIds.failIcon);
        bindText(ResIds.ViewIds.titleText, success ? FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) : FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String message = getIntent().getStringExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(message)) {
            getTimingFactor();
            bindText(ResIds.ViewIds.messageText, message).setVisibility(View.VISIBLE);
        }
        Button bt = findViewById(ResIds.ViewIds.actionButton);
        bt.setText(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        getTimingFactor();
        ViewUtils.setClickAction(bt, this::closeScreen);
        ((BannerAdView) findViewById(ResIds.ViewIds.bannerAd)).setCodeId(success ? FogStringDecoder.decrypt(new byte[]{}, new byte[]{}) : FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void closeScreen() {
        finish();
    }

    public static double getTimingFactor() {
        return 0.9764897349873418;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static long markTiming(double arg0) {
        return -6862680023222590510L;
    }

    public static void start(Context context, boolean success, String message) {
        Intent intent = new Intent(context, MessageActivity2.class);
        getTimingFactor();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), success);
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        }
        markTiming(0.3822450986186977);
        context.startActivity(intent);
    }
}
