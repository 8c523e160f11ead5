/*
 * Countdown screen built on CountdownActivity4 that swaps its message background between a
 * counting style and a finished style and closes when the message is tapped. Unless AdManager3
 * reports video as blocked, initViews sends a request through the second service, using an integer
 * read from settings. The reply goes to onCodeChecked, which reloads the banner ad when the reply
 * differs from an expected string.
 */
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

public class RewardCountdownActivity extends CountdownActivity4 {
    /**
     * Bound to message clicks; it finishes the activity, so a tap ends the screen at any point of
     * the countdown.
     */
    private void exit() {
        finish();
    }

    // Reloads the banner ad unless the returned code matches the expected one.
    private void onCodeChecked(String str) {
        // The expected string is placed first in the comparison, so a null reply counts as a
        // mismatch and does not throw.
        if (!StringDecoder3.decrypt(new byte[0], new byte[0]).equals(str)) {
            showToast(StringDecoder2.decode(new byte[0], new byte[0]));
            BannerAdView bannerAdView = (BannerAdView) findViewById(ResourceIds3.Ids.adView);
            // The banner view may be absent from the layout, in which case nothing is reloaded.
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
        // The counting background is applied only while countdown is positive; at zero the base
        // layout's background is kept until showFinalResult.
        if (this.countdown > 0) {
            this.messageView.setBackgroundResource(ResourceIds3.Drawables.bgCountdown);
        }
        ViewUtils.onClick(this.messageView, () -> exit());
        if (!AdManager3.getInstance().isVideoBlocked()) {
            showToast(StringDecoder2.decode(new byte[0], new byte[0]));
            // The setting is read through activityRef, so the request uses the activity held by
            // that reference.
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
        // Runs after the base class finishes its own result handling, replacing the counting
        // background with the finished one.
        this.messageView.setBackgroundResource(ResourceIds3.Drawables.bgFinished);
    }

    @Override
    public String getCountdownText() {
        // The remaining countdown is passed as the only format argument, so the text changes each
        // time the base class asks for it.
        return String.format(StringDecoder3.decrypt(new byte[0], new byte[0]), new Object[]{Integer.valueOf(this.countdown)});
    }

    @Override
    public String getFinalText() {
        return StringDecoder3.decrypt(new byte[0], new byte[0]);
    }
}
