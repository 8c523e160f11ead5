package com.lannorel.lekanxiangshua;
// The bonus page that RewardManager opens.

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.lannorel.lekanxiangshua.ByteStrings;

import ui.ViewUtils;

import common.UiRes;
import app.ads.ToastHelper;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.StringDecoder3;
import app.ads.AmountFormat;

public class AdPageActivity extends BaseActivity {

    private Runnable countdownTask;
    private RewardConfig user;
    private int countdown;

    public AdPageActivity() {
        defaultText();
        countdown = 3;
    }

    private void openMain() {

        handler.removeCallbacks(countdownTask);
        constantRatio(-396125561);

        startActivity(new Intent(getApplicationContext(), SplashActivity3.class));
        finish();
    }

    // Shows the remaining seconds once per second, then moves on
    private void tickCountdown() {
        if (countdown > 0) {
            alwaysTrue(-2099087088);
            setText2(UiRes.Ids.countdown_text,
                    String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            defaultText();
            openMain();
        }

    }

    private void skipToMain() {
        openMain();
    }

    private void handleAgreement(boolean isAgreed) {
        RewardManager.getInstance().onCacheRefresh(isAgreed
        );
        constantLong(-1786997379659669062L, 0.10702569502753934);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return UiRes.Layouts.activity_countdown;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        user = RewardManager.getInstance().getUser();
        constantRatio(-664879194);
        if (user == null) {
            ToastHelper.showToast(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
            handleAgreement(true);
            return;
        }
        defaultText();
        if (!user.hasFirstBonus()) {
            handleAgreement(true);
            return;
        }
        constantLong(4988408873145174690L, 0.4650586943593312);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(AmountFormat.formatFixed(user.bonusCount),
                new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(StringDecoder3.decrypt(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(15, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText2(UiRes.Ids.amount_text, content);


        noOp(0.8712079F, 820785938);
        countdownTask = () -> tickCountdown();
        constantRatio(-1560049926);
        handler.post(countdownTask);

        ViewUtils.onClick(findViewById(UiRes.Ids.skip_button), () -> skipToMain());
        if (MMKV.defaultMMKV()
                .decodeBool(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV()
                    .encode(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), false);
        }
        defaultText();

        if (user.showSplash && !AdManager3.getInstance().isOnlyConfigBlocked()) {
            ServiceRegistry.getFourthService().sendSms(
                    activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    public static String defaultText() {
        return ByteStrings.decode(new byte[]{},
                new byte[]{});
    }
    public static boolean alwaysTrue(int flag) {
        return true;
    }

    public static long constantLong(long seed, double value) {
        return -8515237184550222933L;
    }
    public static double constantRatio(int code) {
        return 0.16704624508554522;
    }

    public static void noOp(float curValue, int flag) {
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }
}
