package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ads.DateUtil;
import app.ads.PagerBuilder;
import app.ads.RewardConfig;

/**
 * The base of the two reward-task check-in screens that RewardManager.openHome opens (RewardTaskActivity,
 * SplashRewardTaskActivity). It holds the user's check-in state, hands each day tab its coins, lets the screen bind
 * its views and load its ad, and keeps an automatic check-in waiting while the screen is away. The check-in itself is
 * the server's answer, whose address and path are not known: here it fails, and the screen shows that.
 */
public abstract class SplashAdActivity2 extends BaseActivity {

    /** A task screen is closing: RewardManager opens no other until it is gone. */
    public static boolean exitPending;

    public RewardConfig rewardState = RewardManager.getInstance().getUser();
    public RewardConfig config = rewardState;
    public View[] tabViews;
    public PagerBuilder requestBuilder;
    public PagerBuilder pendingRequest;
    public CountDownTimer countDownTimer;
    public Runnable countdownRunnable;
    public Runnable tickRunnable;
    public int countdownSeconds;
    public int remainingSeconds;
    public boolean paused;
    public boolean isDestroyed;
    public boolean cancelled;
    public boolean adShown;
    public boolean pendingRefresh;
    public boolean pendingResume;

    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (rewardState == null) {
            finish();
            return;
        }
        ViewGroup tabs = findViewById(R.id.layout_tabs);
        tabViews = new View[tabs == null ? 0 : tabs.getChildCount()];
        for (int day = 1; day <= tabViews.length; day++) {
            tabViews[day - 1] = tabs.getChildAt(day - 1);
            List<Integer> coins = rewardState.checkinCoinList;
            setTabStar(day, coins != null && coins.size() >= day ? coins.get(day - 1) : 0);
        }
        initViews();
        bindData();
        resetState();
        initAd();
    }

    public abstract void setTabStar(int day, int coins);

    public void initViews() {}

    public void bindData() {}

    public void initAd() {}

    public void logExit() {}

    public void onAdResult(boolean success, JSONObject result) {
        onCheckinResult(success, result);
    }

    public void onCheckinResult(boolean success, JSONObject result) {}

    /** Checks in without an ad. */
    public void skipAd() {
        showRewardDialog(false, false, "");
    }

    /** Checks in once the ad is over: no server answers here, so the check-in fails. */
    public void showRewardDialog(boolean retry, boolean doubled, String extra) {
        onAdResult(false, new JSONObject());
    }

    public void showInterstitialOrFallback(boolean retry, boolean doubled, String extra) {
        showRewardDialog(retry, doubled, extra);
    }

    public void setupRequest() {
        requestBuilder = null;
        pendingRequest = null;
    }

    public void resetAdState() {
        setupRequest();
    }

    public void trackEvent(int code, String name) {}

    public void trackEvent2(int code, String name) {
        trackEvent(code, name);
    }

    public String formatDuration(int seconds) {
        return DateUtil.formatDuration(seconds);
    }

    public void exitApp() {
        logExit();
        exitPending = true;
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        isDestroyed = true;
    }

    @Override
    public void onResume() {
        paused = false;
        isDestroyed = false;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelled = true;
        adShown = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        exitPending = false;
    }
}
