package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ui.ViewUtils;

import app.ads.AdListeners;
import app.ads.AdManager3;
import app.ads.RemoteApi;
import app.ads.ReportData;
import app.ads.AdCallback;
import app.ads.PagerBuilder;
import app.ads.PayRequest;
import core.R;
import app.ads.RewardConfig;
import app.ads.ScreenUtils;
import app.ads.ServiceRegistry;
import core.StringCipher;
import app.ads.ToastHelper;

/**
 * The reward-task check-in screen with its float and count buttons, which
 * RewardManager opens outside mode 2.
 */
public class RewardTaskActivity extends SplashAdActivity2 {
    private ImageButton floatButton;
    private Button countButton;
    private Runnable       scheduledRefresh;
    private int            refreshIntervalSec;

    @Override
    public int getLayoutResId() { return R.layout.layout_home; }

    @Override
    public void setTabStar(int tabDay, int star) {
        View tab = tabViews[tabDay - 1];
        TextView title = tab.findViewById(R.id.tv_tab_title);
        ImageView img = tab.findViewById(R.id.iv_tab_icon);
        boolean customReward = (tabDay == 7);

        if (tabDay != 3 && !customReward) {
            ((TextView) tab.findViewById(R.id.tv_tab_star)).setText(String.valueOf(star));
        }

        if (tabDay == rewardState.checkinKeepDays && rewardState.checkinRemain > 0) {
            title.setBackgroundResource(customReward ? R.drawable.bg_tab_current_big : R.drawable.bg_tab_current);
            title.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}) + rewardState.checkinRemain + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            LottieAnimationView lottie = tab.findViewById(R.id.lottie_tab);
            if (!lottie.isAnimating()) {
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(ValueAnimator.INFINITE);
            }
            int imgRes = customReward ? R.drawable.ic_tab_big_gift : (tabDay == 3 ? R.drawable.ic_tab_gift : R.drawable.ic_tab_coin);
            img.setImageResource(imgRes);

        } else if (tabDay > rewardState.checkinKeepDays) {
            title.setText(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), tabDay));
            title.setBackgroundResource(customReward ? R.drawable.bg_tab_future_big : R.drawable.bg_tab_future);
            int imgRes = tabDay == 7 ? R.drawable.ic_tab_big_gift : (tabDay == 3 ? R.drawable.ic_tab_gift : R.drawable.ic_tab_coin);
            img.setImageResource(imgRes);

        } else {
            title.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            title.setBackgroundResource(customReward ? R.drawable.bg_tab_done_big : R.drawable.bg_tab_done);
            int imgRes = tabDay == 7 ? R.drawable.ic_tab_big_gift_done : (tabDay == 3 ? R.drawable.ic_tab_gift_done : R.drawable.ic_tab_coin_done);
            img.setImageResource(imgRes);
        }
    }

    @Override
    public void onAdResult(boolean ok, JSONObject obj) {
        findViewById(R.id.layout_loading).setVisibility(View.INVISIBLE);
        int flowDay = obj.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (ok) {
            JSONObject extra = obj.optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            String extraId = extra != null ? extra.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) : "";
            int retries = extra != null ? extra.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{})) : 0;

            ReportData payload = new ReportData()
                    .setSource(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setCount(flowDay)
                    .setUserTag(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setAdUnit(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setChannel(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setLevel(1)
                    .setRetryCount(retries)
                    .setRequestId(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setUseHttps(true)
                    .setClickable(true);

            RewardTaskCountdownActivity.launchWithPayload(activityRef.get(), payload, getClassName2(),
                    code -> onShareResult(extraId, flowDay, code)
            );
        } else {
            ReportData payload = new ReportData()
                    .setSource(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setCount(flowDay)
                    .setUserTag(getSourceTag())
                    .setChannel(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .setLevel(1)
                    .setClickable(true);

            RewardTaskCountdownActivity.launchWithPayload(activityRef.get(), payload, getClassName2(),
                    code -> onShareFailed(code)
            );
        }
    }

    @Override
    public void bindData() {
        floatButton = (ImageButton) findViewById(R.id.btn_float);
        countButton = (Button) findViewById(R.id.btn_count);
        showRandomTip();
        refreshViews();
    }

    @Override
    public void logExit() {}

    @Override
    public void resetState() {
        super.resetState();
        TextView txt = findViewById(R.id.tv_countdown);
        long nonce = rewardState.checkinCountdown;
        if (nonce > 0 || rewardState.checkinRemain <= 0) {
            txt.setVisibility(View.VISIBLE);
            if (rewardState.checkinRemain <= 0) {
                txt.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(300 + nonce * 1000, 1000) {
                    @Override
                    public void onTick(long ms) {
                        txt.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}) + formatDuration((int) ms / 1000));
                    }

                    @Override
                    public void onFinish() {
                        getRewardState(RewardTaskActivity.this).checkinCountdown = 0;
                        callRefreshViews(RewardTaskActivity.this);
                    }
                };
                countDownTimer.start();
            }
        } else {
            txt.setVisibility(View.GONE);
        }
    }

    private void onShareFailed(String msg) {
        exitApp();
    }

    private void onShareResult(String extra, int flowDay, String code) {
        if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            showRewardAd(extra);
            trackEvent2(flowDay, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            exitApp();
        }
    }

    private void refreshViews() {
        refreshFloatButton();
        refreshCountButton();
    }

    private void refreshFloatButton() {
        RewardConfig r = rewardState;
        if (!r.displayRpButton) {
            floatButton.setVisibility(View.GONE);
            return;
        }
        if (r.canCheckinNow()) {
            floatButton.setBackgroundResource(R.drawable.bg_float_button_active);
            animScaleIn(floatButton);
            if (rewardState.autoCheckin) {
                remainingSeconds = 5;
                tickRunnable = () -> tickFloatButton();
                handler.post(tickRunnable);
            }
        } else {
            floatButton.setBackgroundResource(R.drawable.bg_button_inactive);
        }
        ViewUtils.onClick(floatButton, () -> onFloatClicked());
        floatButton.setVisibility(View.VISIBLE);
    }

    private void onFloatClicked() {
        onCountdownEnd(false);
    }

    private void refreshCountButton() {
        RewardConfig r = rewardState;
        if (!r.checkinEnabled || (r.displayRpButton && !r.canCheckinNow())) {
            countButton.setVisibility(View.GONE);
            return;
        }

        if (r.displayRpButton) {
            countButton.setBackground(null);
            if (rewardState.checkinFromGeneral > 0) {
                countButton.setText(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), rewardState.checkinFromGeneral));
            } else {
                countButton.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            if (!rewardState.canCheckinNow()) {
                countButton.setBackgroundResource(R.drawable.bg_button_inactive);
            } else {
                animScaleIn(countButton);
                countButton.setBackgroundResource(R.drawable.bg_count_button_active);
                if (rewardState.autoCheckin) {
                    remainingSeconds = 5;
                    tickRunnable = () -> tickCountButton();
                    handler.post(tickRunnable);
                }
            }
            countButton.setText(null);
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) countButton.getLayoutParams();
        lp.topMargin = ScreenUtils.dpToPx(this, rewardState.displayRpButton ? 2.0f : 18.0f);
        countButton.setLayoutParams(lp);
        countButton.setVisibility(View.VISIBLE);

        ViewUtils.onClick(countButton, () -> onCountClicked());
    }

    private void onCountClicked() {
        finishReward(false);
    }

    private void tickCountButton() {
        if (remainingSeconds <= 0 || adShown) {
            finishReward(true);
        } else {
            remainingSeconds--;
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    private void tickFloatButton() {
        if (remainingSeconds <= 0 || adShown) {
            onCountdownEnd(true);
        } else {
            remainingSeconds--;
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    private void finishReward(boolean auto) {
        if (isDestroyed) {
            if (auto) {
                pendingResume = true;
            }
            return;
        }

        pendingResume = false;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        if (!rewardState.canCheckinNow()) {
            exitApp();
        } else {
            AdManager3.getInstance().showPopupAd(activityRef.get());
            trackEvent2(0, auto ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}));
            skipAd();
        }
    }

    private void onCountdownEnd(boolean auto) {
        if (isDestroyed) {
            if (auto) {
                pendingResume = true;
            }
            return;
        }

        pendingResume = false;
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        if (rewardState.canCheckinNow()) {
            trackEvent2(0, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            scheduleLaunch();
        } else {
            trackEvent2(0, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            exitApp();
        }
    }

    private String getSourceTag() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdCount() {
        return AdManager3.getInstance().isPremiumUser() ? -1 : rewardState.checkVideoType;
    }

    private String getAdPlacement() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementSecondary() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPlacementPrimary() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    // Shows a reward ad and, once it has been watched, requests the reward for the given id.
    private void showRewardAd(String extra) {
        AdCallback service = ServiceRegistry.getThirdService();
        PagerBuilder builder = new PagerBuilder(activityRef.get(), getAdCount())
                .setCaption(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        String placement = StringCipher.decrypt(new byte[]{}, new byte[]{});
        service.onAdPrepared(builder.setPrimaryItems(placement).setTag(getAdPlacement()).setCallback(new AdListeners.SplashListener() {
            @Override
            public void onSplashStart() {
                onSplashInfo(null, null, null);
                onSplashFinish(true, null);
            }

            @Override
            public void onSplashInfo(String tag, String provider, String code) {
                AdManager3.getInstance().showFullScreenAd((Activity) getActivityRefFor(RewardTaskActivity.this).get());
            }

            @Override
            public void onSplashFinish(boolean show, String error) {
                if (show) {
                    onRewardRequested(RewardTaskActivity.this, extra);
                } else {
                    ToastHelper.showToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    reportFailureOf(RewardTaskActivity.this);
                }
            }
        }));
    }

    private void onRewardRequested(String extra) {
        PayRequest req = PayRequest.ofRaw(
                ServiceRegistry.getSixthService().getUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .put(StringCipher.decrypt(new byte[]{}, new byte[]{}), extra);
        req.request(new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                int coins = json != null ? json.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{})) : 0;

                if (coins > 0) {
                    String rewardText;
                    String code;
                    if (coins > 10000) {
                        rewardText = String.format(Locale.getDefault(),
                                StringCipher.decrypt(new byte[]{}, new byte[]{}), coins / 10000f);
                        code = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        rewardText = String.format(Locale.getDefault(),
                                StringCipher.decrypt(new byte[]{}, new byte[]{}), coins);
                        code = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    }
                    Activity activity = activityRef.get();
                    ReportData payload = new ReportData()
                            .setSource(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                            .setAdType(rewardText)
                            .setReason(code)
                            .setUserTag(getSourceTagOf(RewardTaskActivity.this))
                            .setChannel(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                            .setExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                            .setLevel(1)
                            .setClickable(true);
                    RewardTaskCountdownActivity.launchWithPayload(activity, payload, RewardTaskActivity.this.getClassName2(),
                            errMsg -> onReportFailure(errMsg));
                } else {
                    ToastHelper.showToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    triggerFailure(RewardTaskActivity.this);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                ToastHelper.showToast(msg);
                notifyFailure(RewardTaskActivity.this);
            }

            private void onReportFailure(String msg) {
                reportFailure(RewardTaskActivity.this);
            }
        });
    }

    private void loadInterstitial() {
        requestBuilder.setCallback(new AdListeners.SplashListener() {
            @Override
            public void onSplashStart() {
                onSplashInfo(null, null, null);
                onSplashFinish(true, null);
            }

            @Override
            public void onSplashInfo(String tag, String provider, String code) {
                AdManager3.getInstance().showFullScreenAd((Activity) getActivityRefOf(RewardTaskActivity.this).get());
            }

            @Override
            public void onSplashFinish(boolean show, String error) {
                handleShareResult(RewardTaskActivity.this, show, error);
            }
        });
        ServiceRegistry.getThirdService().onAdPrepared(requestBuilder);
    }

    private void scheduleLaunch() {
        ViewUtils.postDelayed(StringCipher.decrypt(new byte[]{}, new byte[]{}), () -> launchRewardPage(), 2000L);
    }

    private void launchRewardPage() {
        if (rewardState.isCheckVideoType2()) {
            AdManager3.getInstance().showFullScreenAd(activityRef.get());
            showInterstitialOrFallback(false, false, null);
        } else {
            resetAdState();
            requestBuilder = new PagerBuilder(activityRef.get(), getAdCount());
            if (RewardManager.getInstance().isConfigEnabled()) {
                requestBuilder.setLabelWithStyle(getAdPlacementPrimary(), 7)
                        .setPrimaryItemsWithMargin(getAdPlacementSecondary(), 5)
                        .setTagWithPageSize(getAdPlacement(), 5)
                        .enable();
            } else {
                requestBuilder.setCaption(getAdPlacementPrimary())
                        .setPrimaryItems(getAdPlacementSecondary())
                        .setTag(getAdPlacement());
            }
            if (pendingRequest == null) {
                ServiceRegistry.getFourthService().handleResult(requestBuilder);
            }
            handler.postDelayed(() -> showPendingAd(), 2000L);
            String coinText;
            switch (rewardState.checkinKeepDays) {
                case 4:
                    coinText = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    coinText = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    int coins = rewardState.checkinCoinList.get(rewardState.checkinKeepDays - 1);
                    if (coins > 0) {
                        coinText = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), coins);
                    } else {
                        coinText = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    }
                    break;
            }
            Intent i = new Intent(activityRef.get(), RotateSplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), coinText);
            startActivity(i);
        }
    }

    // Shows an already loaded ad if there is one, otherwise falls back to the interstitial.
    private void showPendingAd() {
        if (pendingRequest != null) {
            boolean ready = pendingRequest.isReady();
            ServiceRegistry.getFourthService().handleResult(requestBuilder);
            pendingRequest.setCallback(new AdListeners.SplashListener() {
                private boolean handled;

                private void onTimeout() {
                    if (!handled) {
                        handled = true;
                        loadAdFromTick(RewardTaskActivity.this);
                    }
                }

                @Override
                public void onSplashStart() {
                    loadAdFromTick(RewardTaskActivity.this);
                }

                @Override
                public void onSplashInfo(String tag, String provider, String code) {
                    if (!ready) {
                        RewardTaskActivity.this.handler.postDelayed(() -> onTimeout(), 3000L);
                    }
                }

                @Override
                public void onSplashFinish(boolean show, String error) {
                    if (!handled) {
                        loadAdFromTick(RewardTaskActivity.this);
                    }
                }
            });
            ServiceRegistry.getThirdService().onAdPrepared(pendingRequest);
        } else {
            loadInterstitial();
        }
    }

    // Shows a randomly generated tip and schedules the next one a few seconds later.
    private void showRandomTip() {
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            char c = (char) ('a' + (Math.random() * 26));
            sb.append(c);
        }
        int num = rnd.nextInt(899) + 100;
        int rate = rnd.nextInt(100);
        String reason;
        if (rate <= 15) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 23.75) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 32.5) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 41.25) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 61.25) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 70) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else if (rate <= 80) {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        } else {
            reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        String tip = StringCipher.decrypt(new byte[]{}, new byte[]{}) + sb.toString() + num
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + reason
                + StringCipher.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder span = new SpannableStringBuilder(tip);
        span.setSpan(
                new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(new byte[]{}, new byte[]{}))),
                14, 14 + reason.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        setText2(R.id.tv_tip, span);
        refreshIntervalSec = rnd.nextInt(4) + 2;
        if (scheduledRefresh != null) {
            handler.removeCallbacks(scheduledRefresh);
        }
        scheduledRefresh = () -> showRandomTip();
        handler.postDelayed(scheduledRefresh, refreshIntervalSec * 1000);
    }

    private void handleShareResult(boolean success, String extra) {
        if (success) {
            showInterstitialOrFallback(false, false, extra);
        } else {
            exitApp();
        }

    }

    private void animScaleIn(View view) {
        if (view == null) return;
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.9f);
        fade.setDuration(500);
        fade.setRepeatCount(1);
        fade.setRepeatMode(ValueAnimator.REVERSE);
        fade.setRepeatCount(ValueAnimator.INFINITE);
        fade.setFillAfter(true);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);
        set.addAnimation(fade);
        view.clearAnimation();
        view.startAnimation(set);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isDestroyed && pendingResume) {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            String state = StringCipher.decrypt(new byte[]{}, new byte[]{}) + rewardState.displayRpButton;
            if (rewardState.displayRpButton) {
                onCountdownEnd(true);
            } else {
                finishReward(true);
            }
        }
    }

    public static void callRefreshViews(RewardTaskActivity b) {
        b.refreshViews();
    }

    public static void loadAdFromTick(RewardTaskActivity b) {
        b.loadInterstitial();
    }

    public static void reportFailure(RewardTaskActivity b) {
        b.exitApp();
    }

    public static void triggerFailure(RewardTaskActivity b) {
        b.exitApp();
    }

    public static void onRewardRequested(RewardTaskActivity b, String s) {
        b.onRewardRequested(s);
    }

    public static WeakReference getActivityRefOf(RewardTaskActivity b) {
        return b.activityRef;
    }

    public static WeakReference getActivityRefFor(RewardTaskActivity b) {
        return b.activityRef;
    }

    public static WeakReference getActivityRefFrom(RewardTaskActivity b) {
        return b.activityRef;
    }

    public static String getSourceTagOf(RewardTaskActivity b) {
        return b.getSourceTag();
    }

    public static void notifyFailure(RewardTaskActivity b) {
        b.exitApp();
    }

    public static void handleShareResult(RewardTaskActivity b, boolean success, String extra) {
        b.handleShareResult(success, extra);
    }

    public static RewardConfig getRewardState(RewardTaskActivity b) {
        return b.rewardState;
    }

    public static void reportFailureOf(RewardTaskActivity b) {
        b.exitApp();
    }

}
