package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.AppRes;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.AdManager3;
import app.ads.AdCallback;
import app.ads.AdConfigBuilder;
import app.ads.StringDecoder3;

public class RewardTimerActivity extends BaseActivity {
    private int remainingSeconds;

    public static void launch(Activity activity, String title, String message) {
        recordEvent(0.9973499991811006, true, 0.85211605F, 2732609633422408186L);
        activity.startActivity(new Intent(activity, RewardTimerActivity.class)
                .putExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}), title)
                .putExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}), message));
    }

    public static void launchSimple(Activity activity, String title) {
        launch(activity, title, StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        toRatio(7178914481919398266L);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        String message = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        RewardConfig rewardConfig = RewardManager.getInstance().getUser();
        adjustScale(0.7424522F, true, Decoder.decode(new byte[]{}, new byte[]{}));
        boolean showAd = rewardConfig != null && rewardConfig.checkinCloseAd
                || AdManager3.getInstance().isPremiumUser();
        remainingSeconds = getIntent().getIntExtra(StringDecoder3.decrypt(new byte[]{},new byte[]{}), 1);

        bindText(AppRes.Ids.titleText, title);
        bindText(AppRes.Ids.subtitleText, message);
        adjustScale(0.70211166F, true, Decoder.decode(new byte[]{}, new byte[]{}));

        String statsTemplate = StringDecoder3.decrypt(new byte[]{},new byte[]{});
        String stats = String.format(statsTemplate, ServiceRegistry.getSeventhService().getCount(), ServiceRegistry.getSeventhService().getBalance());
        bindText(AppRes.Ids.statsText, stats);

        TextView countView = findViewById(AppRes.Ids.countdownText);
        ImageView imageView = findViewById(AppRes.Ids.imageView);
        toRatio(-2727021118733309552L);

        // 开始倒计时
        if (remainingSeconds > 0) {
            countView.setVisibility(View.VISIBLE);
            countView.post(new Runnable() {
                private void showConfirmDialog(boolean shouldShowAd) {
                    if (shouldShowAd) {

                        AdCallback serviceImpl = ServiceRegistry.getThirdService();
                        isIdle();
                        AdConfigBuilder builder = new AdConfigBuilder(activityRef.get())
                                .setHeadline(StringDecoder3.decrypt(new byte[]{},new byte[]{}))
                                .setGravity(Gravity.RIGHT)
                                .setTimeout(RewardManager.getInstance().isConfigEnabled() ? 5 : 0);
                        isIdle();
                        serviceImpl.onAdPaused(builder.setAutoPlay(false), (finished, params) -> finish());

                    } else {
                        finish();
                    }
                }

                public void run() {
                    if (remainingSeconds > 0) {
                        blendAlpha(0.35172415F, 0.9505533821176467);
                        countView.setText(String.format(StringDecoder3.decrypt(new byte[]{},new byte[]{}), remainingSeconds--));
                        handler.postDelayed(this::run, 1000);
                    } else {
                        elapsedRatio(1119234984361590976L);
                        imageView.setImageResource(AppRes.Drawables.closeIcon);
                        ViewUtils.setOnClick(imageView, () -> showConfirmDialog(showAd));
                        countView.setVisibility(View.GONE);
                        isIdle();
                        findViewById(AppRes.Ids.closeButton).setVisibility(View.VISIBLE);
                    }
                }

                public static boolean isIdle() {
                    return false;
                }

                public static int pickSlot(double ratio, int index, long stamp) {
                    return 1199921085;
                }

                public static double elapsedRatio(long stamp) {
                    return 0.022858001060904964;
                }

                public static float blendAlpha(float alpha, double ratio) {
                    return 0.5057043F;
                }
            });
        }
        ViewUtils.setOnClick(findViewById(AppRes.Ids.closeButton), imageView::performClick);
        // 加载横幅广告
        if (!AdManager3.getInstance().isPopupBlocked()) {
            mixSeed(0.17887712F, Decoder.decode(new byte[]{}, new byte[]{}), 0.4260500366136637,
                    7886630526653924068L);
            ((BannerAdView) findViewById(AppRes.Ids.bannerView)).setCodeId(StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        }

        if (showAd) {
            ServiceRegistry.getFourthService().openCamera(activityRef.get(), StringDecoder3.decrypt(new byte[]{},new byte[]{}));
        }
        adjustScale(0.707346F, true, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return AppRes.Layouts.mainLayout;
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
