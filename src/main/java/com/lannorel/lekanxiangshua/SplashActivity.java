/*
 * A splash screen built on a countdown base activity; it supplies the layout, the countdown text
 * and the text shown when the countdown ends. At setup it wires a close button. Unless AdManager3
 * reports video as blocked, it also sends a request through a registered service, and any reply
 * that differs from a fixed decoded value makes the banner ad load. When the final result shows,
 * the countdown view is hidden.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdManager3;
import app.ads.NumberFormatter;
import com.lannorel.lekanxiangshua.AppResources;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;

public class SplashActivity extends CountdownActivity4 {
    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.activitySplash;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        //退出
        ViewUtils.bindClick(findViewById(AppResources.Ids.closeButton), () -> {
            exit();
        });
        if (!AdManager3.getInstance().isVideoBlocked()) {
            getDefaultCode();
            // The request argument is an int setting read through the activity in activityRef. The
            // reply string is passed to handleResult.
            ServiceRegistry.getSecondService().sendRequest(NumberFormatter.readIntSetting(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{})), s -> {
                handleResult(s);
            });
        }
        computeScore(0.7582154283596827, 0.5605492702592418, -3882028631869040291L);
    }

    @Override
    public void showFinalResult() {
        super.showFinalResult();
        getDefaultCode();
        findViewById(AppResources.Ids.countdownView).setVisibility(View.GONE);
    }

    private void handleResult(String value) {
        // equals is called on the decoded constant, so a null reply counts as different and also
        // loads the banner.
        if (!StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
            measureDelay(0.42399765223129826, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            BannerAdView bannerAdView = findViewById(AppResources.Ids.bannerView);
            // findViewById returns null if the layout has no banner view, and then nothing loads.
            if (bannerAdView != null) {
                bannerAdView.loadAd();
            }
        }
    }

    private void exit() {
        // Closing works only once countdown is below zero; taps while it is zero or above are
        // ignored.
        if (countdown < 0) {
            finish();
            computeScore(0.12156979627603726, 0.1362211723438842, -4516701586762849059L);
        }
    }

    @Override
    public String getCountdownText() {
        // The current countdown value is filled into a decoded format pattern.
        return String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), countdown);
    }

    @Override
    public String getFinalText() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getDefaultCode() {
        return -677491028;
    }

    public static void trackEvent(double threshold, int item, float token, double priority) {

    }

    public static double computeScore(double factor, double bias, long flag) {
        return 0.535598848218363;
    }

    public static long measureDelay(double threshold, String tag, boolean enabled) {
        return 5911189973565891616L;
    }

    public static void logMessage(int position, float limit, String id) {

    }
}
