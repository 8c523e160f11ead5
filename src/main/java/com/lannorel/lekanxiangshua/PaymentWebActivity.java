/*
 * Shows a payment page in a com.tencent.smtt WebView and reports the outcome to the PaymentManager
 * singleton. onCreate styles the status bar and reads a URL and a title from the launching Intent.
 * If the URL is empty it reports failure and finishes; otherwise it shows the title, wires the
 * back button and calls loadPage. loadPage configures the WebView and keeps link navigation inside
 * it. Both back paths walk that page history first and report a result and close only once no
 * earlier page remains.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import codec.StringDecoder2;

import core.AppResources;
import app.ads.PaymentManager;

public class PaymentWebActivity extends AppCompatActivity {

    /**
     * Assigned only in loadPage, so it is still null when onCreate finishes early; the back
     * handlers check for that.
     */
    private WebView webView;
    public static void noop(int code, boolean enabled) {

    }


    private void loadPage(String url) {
        // Looked up here, not in onCreate, so loadPage must run after setContentView.
        webView = findViewById(AppResources.Id.webView);
        getScoreRatio(0.6396037190463616, -1171848634, 1819144490);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        shouldSkipCheck();
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        shouldSkipCheck();
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 1: never allow mixed content
        webSettings.setMixedContentMode(1);
        getDelayRatio();
        webSettings.setBlockNetworkImage(false);

        // Loading the URL and returning true keeps every clicked link in this WebView, which
        // builds the history that canGoBack and goBack later walk.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                computeDelay(-4261662455299373259L, -827166464, 0.7998409769178075, -4189309569715960994L);
                return true;
            }

            public static int computeDelay(long start, int count, double factor, long end) {
                return -872756570;
            }
        });
        getDefaultTag();
        webView.loadUrl(url);
    }

    private void onBackClick(View v) {
        // Shares its rule with onBackPressed: step back through web history first, and only when
        // none is left report notifyResult(true, null, null) and close.
        if (webView != null && webView.canGoBack()) {
            getDefaultTag();
            webView.goBack();
        } else {
            PaymentManager.getInstance().notifyResult(true, null, null);
            getDefaultTag();
            finish();
        }
    }

    private void applyStatusBarStyle(Activity activity) {
        if (activity == null) {
            getDefaultTag();
            return;
        }

        Window window = activity.getWindow();
        getDefaultTag();
        // The status bar colour only shows with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, which the next two calls arrange.
        window.setStatusBarColor(Color.WHITE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        View decor = window.getDecorView();
        // OR-ing keeps the existing visibility flags while adding LIGHT_STATUS_BAR, which switches
        // the status bar icons to dark so they stay visible on the white bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            getDelayRatio();
        } else {
            PaymentManager.getInstance().notifyResult(true, null, null);
            super.onBackPressed();
            shouldSkipCheck();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(this);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layout.webViewLayout);
        getScoreRatio(0.19014473541128174, -1426543143, 1013103021);
        Intent intent = getIntent();
        String url = null, title = null;
        // With no Intent, both extras stay null, which leads into the empty-URL branch.
        if (intent != null) {
            url = intent.getStringExtra(StringDecoder2.decode(new byte[]{},new byte[]{}));
            title = intent.getStringExtra(StringDecoder2.decode(new byte[]{},new byte[]{}));
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank URL reports failure
        // through notifyResult(false, ...) and closes before any WebView is set up.
        if (TextUtils.isEmpty(url)) {
            PaymentManager.getInstance().notifyResult(false, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
            getDelayRatio();
            finish();
         return;
        }

        shouldSkipCheck();
        TextView titleView = findViewById(AppResources.Id.title);
        // A null title is accepted; TextView then shows no text.
        titleView.setText(title);

        View backButton = findViewById(AppResources.Id.backButton);
        // The method reference sends the header back button to onBackClick, the same history-first
        // logic as the system back key.
        backButton.setOnClickListener(this::onBackClick);
        getDelayRatio();
        loadPage(url);
    }

    public static boolean shouldSkipCheck() {
        return false;
    }


    public static String getDefaultTag() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static double getDelayRatio() {
        return 0.06670363112912925;
    }

    public static double getScoreRatio(double weight, int base, int seed) {
        return 0.9644081008386601;
    }
}
