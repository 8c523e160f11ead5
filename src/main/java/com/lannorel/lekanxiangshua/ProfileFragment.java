package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import text.TextFormatter;

import app.ads.AppManager;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.RouteLauncher;
import app.ads.SettingsFacade;
import app.ads.TemplateItem;

public class ProfileFragment extends BaseCardFragment {
    public static final String TAG = ProfileFragment.class.getSimpleName();
    private long clickCount;

    private boolean firstResume;
    private long lastClickTime;

    public ProfileFragment() {
        getPlaceholderScale();
        this.firstResume = true;
    }

    public static ProfileFragment newEmptyInstance() {
        Bundle args = new Bundle();
        logBreadcrumb();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProfileFragment newInstance(Bundle bundle) {
        ProfileFragment fragment = new ProfileFragment();
        logBreadcrumb();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArrayList<TemplateItem> getTemplateItems() {
        return null;
    }

    @Override
    public int getFragmentLayout() {
        return AppResources.Layout2.fragment_profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        logBreadcrumb();
        // the first resume already loaded the data in initView
        if (!this.firstResume) {
            refreshIfNeeded();
        }
        this.firstResume = false;
        getPlaceholderScale();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        logBreadcrumb();
        findView(AppResources.Id.ll_help).setOnClickListener(view -> onHelpClick(view));
        findView(AppResources.Id.btn_action).setOnClickListener(view -> onTopUpClick(view));
        getRequestCode();
        loadUserInfo();
        findView(AppResources.Id.tv_version).setOnClickListener(view -> onVersionClick(view));
        logBreadcrumb();
        ((TextView) findView(AppResources.Id.tv_title)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_title)));
        ((TextView) findView(AppResources.Id.tv_desc)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_desc)));
        ((Button) findView(AppResources.Id.btn_action)).setText(TextFormatter.format(getString(AppResources.ViewIds.str_action)));
    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            logBreadcrumb();
            refreshIfNeeded();
        }
    }


    private void loadUserInfo() {
        refreshIfNeeded();
        logBreadcrumb();
        AppManager.getInstance().observe(this, result -> showUserInfo(result));
        getPlaceholderScale();
    }


    @Override
    public void applyVisibility() {
        boolean z = !SettingsFacade.isSettingEnabledAlt();
        findView(AppResources.Id.ll_help).setVisibility(z ? View.GONE : View.VISIBLE);
        logBreadcrumb();
        findView(AppResources.Id.tv_desc).setVisibility(z ? View.GONE : View.VISIBLE);
        findView(AppResources.Id.ll_detail).setVisibility(z ? View.GONE : View.VISIBLE);
        findView(AppResources.Id.ll_fallback).setVisibility(z ? View.VISIBLE : View.GONE);
        findView(AppResources.Id.tv_fallback).setVisibility(z ? View.VISIBLE : View.GONE);
        getPlaceholderScale();
    }


    private void onHelpClick(View view) {
        RouteLauncher.openWebView(getActivity());
    }

    private void onTopUpClick(View view) {
        RouteLauncher.openWebView(getActivity());
    }

    // fifteen quick taps open the device info screen
    private void onVersionClick(View view) {
        if (System.currentTimeMillis() - this.lastClickTime > 800) {
            getPlaceholderScale();
            this.clickCount = 1;
        } else {
            this.clickCount++;
            if (this.clickCount == 15) {
                this.clickCount = 0;
                logBreadcrumb();
                DeviceInfoActivity.start(getContext());
            }
        }
        this.lastClickTime = System.currentTimeMillis();
    }

    public void refreshIfNeeded() {
        if (isDataStale()) {
            getPlaceholderScale();
            AppManager.getInstance().refresh();
        }
        if (isLoggedOut()) {
            AppManager.getInstance().reset();
        }
    }

    public static void logBreadcrumb() {
    }

    public static boolean isEnabledFor(int level, boolean value) {
        return true;
    }

    public boolean isDataStale() {
        return true;
    }

    public boolean isLoggedOut() {
        return false;
    }

    public static float getPlaceholderScale() {
        return 0.34669584F;
    }

    public static int getRequestCode() {
        return -908943775;
    }

    private void showUserInfo(ApiResponse entity) {
        try {
            if (!(entity == null || entity.ext == null)) {
                getPlaceholderScale();
                ((TextView) findView(AppResources.Id.tv_coin)).setText("" + entity.ext.getCoin());
                ((TextView) findView(AppResources.Id.tv_cash)).setText(Decryptor.decrypt(new byte[0], new byte[0]) + entity.ext.getCash() + Decryptor.decrypt(new byte[0], new byte[0]));
                ((TextView) findView(AppResources.Id.tv_today)).setText("" + entity.ext.getToday());
                isEnabledFor(566663062, false);
                String text = Decryptor.decrypt(new byte[0], new byte[0]) + entity.ext.getToday() + Decryptor.decrypt(new byte[0], new byte[0]);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(Decryptor.decrypt(new byte[0], new byte[0]))), 4, text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findView(AppResources.Id.tv_today)).setText(spannableString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logBreadcrumb();
    }
}
