package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder;

import app.ads.AppResources;

/**
 * Web webview
 */
public class PageStarter extends BaseActivity {

    private static final String EXTRA_URL = StringDecoder.decode(new byte[0], new byte[0]);

    private WebView webView;

    public static void start(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PageStarter.class);

        recordMetric(0.24788174755257064);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        recordSample(0.66598415F, 0.74402547F, 0.19651839322925557, 6916143190319402521L);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layouts.WEB_VIEW_ACTIVITY);

        decodedText();


        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
        }
        recordSample(0.9015079F, 0.6810307F, 0.9708005908550665, -4091612432269499349L);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        recordMetric(0.668557568978895);
        webView = findViewById(AppResources.Ids.WEB_VIEW);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        recordSample(0.59486854F, 0.8307058F, 0.3255613770177158, 2901314260206772112L);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        markStep();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        markStep();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        webView.loadUrl(StringDecoder.decode(new byte[0], new byte[0]) + url);

        markStep();
        View backBtn = findViewById(AppResources.Ids.BACK_BTN);
        backBtn.setOnClickListener(this::onBackButtonClick);

        recordMetric(0.044735144110485736);
    }

    private void onBackButtonClick(View v) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            recordMetric(0.3426270489566472);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            markStep();
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    public static String decodedText() {

        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static int recordMetric(double value) {
        return -1325197697;
    }

    public static double recordSample(float first, float second, double value, long stamp) {
        return 0.8025330734826559;
    }

    public static double markStep() {
        return 0.8952270645380257;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.WEB_VIEW_ACTIVITY;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
