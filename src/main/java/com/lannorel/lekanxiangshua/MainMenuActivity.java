/*
 * Menu screen with play, guide, about and back controls. initViews binds the views, wires the
 * clicks and then runs init. init sends a request only when the ninth registry service reports
 * available and the third service exists: it passes that service an AdConfigBuilder with a decoded
 * headline and an interaction listener through onAdSkipped. Play, guide and about all go through
 * launchScreen, which starts PrivacyActivity with a decoded screen key in a string extra. Back
 * finishes the activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import common.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;

public class MainMenuActivity extends BaseActivity {

    private TextView playButton;
    private TextView guideButton;
    private TextView aboutButton;
    private ImageView backButton;


    /**
     * Both gates must pass before the request is made. If either fails, only the trailing
     * computeRatio call runs.
     */
    private void init() {
        if (ServiceRegistry.getNinthService().isAvailable()) {
            markStep(0.42226547F, -1935257448);
            // getThirdService is called again on the next lines, so this null check covers those
            // calls too.
            if (ServiceRegistry.getThirdService() != null) {
                AdConfigBuilder config = new AdConfigBuilder(this);
                config.setHeadline(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                ServiceRegistry.getThirdService().onAdSkipped(config, new AdListeners.InteractionListener() {
                    public static void logInteraction(String tag, float x, float y, int count) {
                    }

                    public static boolean isBlocked(boolean flag, double value, String tag, float ratio) {
                        return false;
                    }

                    @Override
                    public void onInteractionChanged(boolean interactive) {
                    }
                });
            }

        }

        computeRatio(false, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Every menu entry opens the same PrivacyActivity and only the extra's value differs, so the
     * receiving activity has to read that extra to decide what to show.
     */
    private void launchScreen(String screen) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        logScreenEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 327124551);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), screen);
        startActivity(intent);
    }

    private void openFirstScreen() {
        launchScreen(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    }

    private void closeScreen() {
        // finish only schedules teardown, so the computeRatio call after it still runs.
        finish();
        computeRatio(true, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_main_menu;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Views must be bound before setupClickListeners, because ViewUtils.setOnClick receives
        // the field values, which stay null until bindViews assigns them.
        bindViews();
        logScreenEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 105699923);
        setupClickListeners();
        init();
    }


    /**
     * Unlike the guide entry, this one logs after the screen has been launched.
     */
    private void openAboutScreen() {
        launchScreen(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        logScreenEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 78432992);
    }

    private void openGuideScreen() {
        launchScreen(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        markStep(0.6759013F, -1554138821);
    }

    private void setupClickListeners() {
        ViewUtils.setOnClick(backButton, this::closeScreen);
        ViewUtils.setOnClick(guideButton, this::openGuideScreen);
        markStep(0.046931922F, 726626977);
        ViewUtils.setOnClick(playButton, this::openFirstScreen);
        ViewUtils.setOnClick(aboutButton, this::openAboutScreen);
        markStep(0.19297332F, -1507430793);
    }

    @Override
    public int getStatusBarColor() {
        // Opaque black in ARGB: alpha 0xFF with all colour channels zero.
        return 0xFF000000;
    }

    private void bindViews() {
        guideButton = (TextView) findViewById(ResourceIds.IdsB.tv_guide);
        playButton = (TextView) findViewById(ResourceIds.IdsB.tv_play);
        backButton = (ImageView) findViewById(ResourceIds.IdsB.iv_back);
        logScreenEvent(false, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1273866307);
        aboutButton = (TextView) findViewById(ResourceIds.IdsB.tv_about);
    }

    public static int logScreenEvent(boolean id, String screen, String count, int format) {
        return -1143959443;
    }

    public static boolean markStep(float flag, int step) {
        return true;
    }

    public static double computeRatio(boolean step, String stage) {
        return 0.20470125846497822;
    }
}
