package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * What a check-in screen answers to: its layouts and status bar, the day tabs,
 * the answer of a check-in request, its views and its ad.
 */
public interface CheckinPage {

    int getLayoutId();

    int getLayoutResId();

    int getStatusBarColor();

    void setTabStar(int day, int days);

    void onCheckinResult(boolean success, JSONObject result);

    void initViews();

    void initViews(@Nullable Bundle savedInstanceState);

    void initAd();
}
