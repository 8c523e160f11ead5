package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdManager3;
import app.ads.NumberFormatter;
import core.ResourceIds3;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lannorel.lekanxiangshua.Decoder;
import app.AppRes;
import app.ads.RewardConfig;
import app.ads.AdCallback;
import app.ads.AdConfigBuilder;

public class RewardCountdownActivity extends CountdownActivity4 {
    private void exit() {
        finish();
    }

    // Reloads the banner ad unless the returned code matches the expected one.
    private void onCodeChecked(String str) {
        if (!StringDecoder3.decrypt(new byte[0], new byte[0]).equals(str)) {
            showToast(StringDecoder2.decode(new byte[0], new byte[0]));
            BannerAdView bannerAdView = (BannerAdView) findViewById(ResourceIds3.Ids.adView);
            if (bannerAdView != null) {
                bannerAdView.loadAd();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds3.Layouts.activityCountdown;
    }

    public static long setProgressVisible(boolean z, double d) {
        return -2434064658686292056L;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        super.initViews(bundle);
        setProgressVisible(true, 0.8602607908890048d);
        if (this.countdown > 0) {
            this.messageView.setBackgroundResource(ResourceIds3.Drawables.bgCountdown);
        }
        ViewUtils.onClick(this.messageView, () -> exit());
        if (!AdManager3.getInstance().isVideoBlocked()) {
            showToast(StringDecoder2.decode(new byte[0], new byte[0]));
            ServiceRegistry.getSecondService().sendRequest(NumberFormatter.readIntSetting(this.activityRef.get(), StringDecoder3.decrypt(new byte[0], new byte[0])), s -> onCodeChecked(s));
        }
        setProgressVisible(false, 0.7472714533695207d);
    }

    public static void showToast(String str) {
    }

    @Override
    public void showFinalResult() {
        super.showFinalResult();
        setProgressVisible(true, 0.1770140209591211d);
        this.messageView.setBackgroundResource(ResourceIds3.Drawables.bgFinished);
    }

    @Override
    public String getCountdownText() {
        return String.format(StringDecoder3.decrypt(new byte[0], new byte[0]), new Object[]{Integer.valueOf(this.countdown)});
    }

    @Override
    public String getFinalText() {
        return StringDecoder3.decrypt(new byte[0], new byte[0]);
    }

    private int remainingSeconds;

    public static void launch(Activity activity, String title, String message) {
        recordEvent(0.9973499991811006, true, 0.85211605F, 2732609633422408186L);
        activity.startActivity(new Intent(activity, RewardCountdownActivity.class)
                .putExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}), title)
                .putExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}), message));
    }

    public static void launchSimple(Activity activity, String title) {
        launch(activity, title, StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        toRatio(7178914481919398266L);
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        recordEvent(0.8738874270011402, false, 0.108971894F, 4057659833134755037L);
        RewardManager.getInstance().onResume();
    }

    public static void recordEvent(double ratio, boolean flag, float alpha, long stamp) {}

    public static double toRatio(long stamp) {
        return 0.14402084482808597;
    }

    public static long mixSeed(float alpha, String tag, double ratio, long stamp) {
        return 5948206046261049518L;
    }

    public static float adjustScale(float scale, boolean flag, String tag) {
        return 0.98027945F;
    }
}
