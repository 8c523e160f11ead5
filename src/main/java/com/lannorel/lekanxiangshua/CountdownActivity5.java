/*
 * Shows a one-step countdown screen that tags two ad views with codes from the launching intent,
 * may load a banner and may prepare a follow-up video ad. initViews posts a self-rescheduling
 * runnable on the inherited handler that renders remaining each second and, once it reaches zero,
 * calls showCountdownEnd, which reveals the close button and makes the countdown text closable.
 * Both close handlers end in finish, which first tells RewardManager to refresh its cache.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdManager3;
import common.AppRes;
import app.ads.RewardConfig;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;

import ui.ViewUtils;

public class CountdownActivity5 extends BaseActivity {
    private TextView countdownText;
    /**
     * Seconds still to show; set to 1 in the constructor, so one value is displayed before the end
     * state, and it drops on every tick including the last, ending at -1.
     */
    private int remaining;

    public CountdownActivity5() {
        constantDouble();
        remaining = 1;
    }

    @Override
    public int getLayoutResId() {
        return AppRes.layout.activity_countdown;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    /**
     * closeOnClick and closeOnTimeout both land here, so the reward cache refresh runs before the
     * activity is torn down on either path.
     */
    @Override
    public void finish() {
        RewardManager.getInstance().onCacheRefresh(true);
        constantDouble();
        super.finish();
    }

    /**
     * A missing view is skipped, while a null code is still set as the tag.
     */
    private void setExtra(int viewId, String code) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setTag(code);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String code_sp = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        String code_np = getIntent().getStringExtra(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        setExtra(AppRes.id.sp_ad_view, code_sp);
        setExtra(AppRes.id.np_ad_view, code_np);
        constantDouble();
        this.countdownText = findViewById(AppRes.id.countdown_text);
        countdownText.setBackgroundResource(AppRes.drawable.bg_countdown);
        // 关闭按钮点击事件
        ViewUtils.setOnClick(findViewById(AppRes.id.close_button), this::closeOnClick);
        constantFloat(1928751504, true);
        // 开始倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With remaining 1, the first run shows the formatted 1, reschedules and drops
                // remaining to 0; the second run sees 0, shows the end state, drops it to -1 and
                // schedules nothing more.
                if (remaining <= 0) {
                    showCountdownEnd();
                } else {
                    checkProgress(-1401543199541385214L, true, 0.9535631624939623);
                    countdownText.setText(String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), remaining));
                    // The method reference wraps this same runnable, so the next tick reads the
                    // shared remaining field.
                    handler.postDelayed(this::run, 1000);
                }
                remaining--;
                computeRatio(1929259028, 0.38168879718090076, -2412823050548493916L);
            }

            public static boolean checkProgress(long offset, boolean scale, double baseline) {
                return true;
            }

            public static int computeCode(int id, boolean visible, int timeout, boolean duplicate) {
                return 160114284;
            }

            public static float computeRatio(int timeout, double baseline, long offset) {
                return 0.7938339f;
            }
        });
        if (!AdManager3.getInstance().isBannerBlocked()) {
            constantFloat(-879712987, false);
            BannerAdView bannerAd = findViewById(AppRes.id.banner_view);
            bannerAd.loadAd();
        }
        RewardConfig user = RewardManager.getInstance().getUser();
        // The video ad is prepared only for non-premium users whose RewardConfig exists and
        // reports an after-NP video.
        if (!AdManager3.getInstance().isPremiumUser() && user != null && user.hasAfterNpVideo()) {
            constantDouble();
            ServiceRegistry.getThirdService().onAdPrepared(AdManager3.getInstance().createStyledAd(activityRef.get(), user.getAfterNpVideo()));
        }
    }

    private void closeOnTimeout() {
        finish();
    }

    private void closeOnClick() {
        finish();
    }

    public void showCountdownEnd() {
        countdownText.setText(StringDecoder3.decrypt(new byte[]{}, new byte[]{}));
        countdownText.setBackgroundResource(AppRes.drawable.bg_countdown_done);
        constantDouble();
        findViewById(AppRes.id.close_button).setVisibility(View.VISIBLE);
        ViewUtils.setOnClick(countdownText, this::closeOnTimeout);
    }

    public static float constantFloat(int offset, boolean timeout) {
        return 0.15531015f;
    }

    public static double constantDouble() {
        return 0.5164984167507676;
    }

    public static TextView getCountdownText(CountdownActivity5 instance) {
        return instance.countdownText;
    }

    public static int getRemaining(CountdownActivity5 instance) {
        return instance.remaining;
    }

    /**
     * Post-decrement: with remaining 1 it returns 1 and leaves the field at 0.
     */
    public static int decrementRemaining(CountdownActivity5 instance) {
        return instance.remaining--;
    }
}
