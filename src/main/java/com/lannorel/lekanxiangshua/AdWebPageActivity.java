package com.lannorel.lekanxiangshua;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import decoder.StringDecoder;

import json.JsonParser;

import app.ads.StringFogDecryptor;
import app.ads.ScreenUtils;
import app.ads.BooleanState;
import core.ResIds3;
import app.ads.AdItem;
import app.ads.DrawAdListener;
import app.ads.AbstractAdListener2;

// The web page that hosts ad views over its content and can intercept the back key.
/**
 * 承载网页与广告视图的页面，可拦截返回键
 */
public class AdWebPageActivity extends WebViewActivity5 {
    public boolean backIntercepted;

    public boolean resumed;

    public Handler mainHandler;

    public WeakReference<AdWebPageActivity> activityRef;

    private final Object lock;

    private RewardAdView bannerView;

    private DrawAdView overlayView;

    public AdWebPageActivity() {
        shouldTrace(0.36114830502643225, 1202568001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        lock = new Object();
    }

    /**
     * 忽略系统字体缩放
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1.0F) {
            Configuration configuration = new Configuration();
            shouldTrace(0.4098602609512866, -506449954, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        shouldTrace(0.06908276424520543, -443858584, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webView != null) webView.getSettings().setAllowFileAccess(true);
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        BooleanState.getInstance().removeObservers(this);
        record(StringDecoder.decode(new byte[]{}, new byte[]{}), 9081209154651442508L);
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            record(StringDecoder.decode(new byte[]{}, new byte[]{}), -7094147281071377215L);
            loadUrl5(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
            record(StringDecoder.decode(new byte[]{}, new byte[]{}), -6403056396960765122L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            shouldTrace(0.36413938013275005, 1105894446, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadUrl5(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void enableBackIntercept() {
        backIntercepted = true;
        record(StringDecoder.decode(new byte[]{}, new byte[]{}), 7127353194509720152L);
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    public void clearBackIntercept() {
        backIntercepted = false;
        shouldTrace(0.6257157824982909, -1891348886, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        record(StringDecoder.decode(new byte[]{}, new byte[]{}), -4909239089042935849L);
        resumed = true;

    }

    public void applyStatusBar() {
        PageConfig uiConfig = JsonParser.fromJson(getIntent().getStringExtra(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})), PageConfig.class);
        record(StringDecoder.decode(new byte[]{}, new byte[]{}), -344983362947488098L);
        if (uiConfig == null || uiConfig.getStatusbar() == null || uiConfig.getStatusbar().isPenetrable()) {
            return;
        }
        ViewGroup contentView = findViewById(android.R.id.content);
        ViewGroup container = null;
        if (contentView.getChildCount() > 0) {
            record(StringDecoder.decode(new byte[]{}, new byte[]{}), 4182811476959281821L);
            View view = contentView.getChildAt(0);
            if (view instanceof ViewGroup) {
                container = (ViewGroup) view;
            }
        }
        shouldTrace(0.7549652662996933, 639215674, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (container == null) {
            return;
        }
        //设置状态栏背景
        if (container.getBackground() == null) {
            int color = 0xfff5f5f5;
            try {
                if (!TextUtils.isEmpty(uiConfig.getStatusbar().getStatusbarColor())) {
                    record(StringDecoder.decode(new byte[]{}, new byte[]{}), -1758527620066481052L);
                    String statusbarColor = uiConfig.getStatusbar().getStatusbarColor();
                    if (statusbarColor.length() != 9 || !statusbarColor.startsWith(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        color = Color.parseColor(statusbarColor);
                        shouldTrace(0.38880637909338145, 26467563, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } catch (Exception ignore) {
            }
            container.setBackgroundColor(color);
        }
        //设置内容与状态栏间距
        record(StringDecoder.decode(new byte[]{}, new byte[]{}), -7398542925086249624L);
        container.setPadding(container.getPaddingStart(),
                container.getPaddingTop() + ScreenUtils.getSafeTopInset(activityRef.get()),
                container.getPaddingEnd(),
                container.getPaddingBottom());
    }

    /**
     * 点击、显示或移除广告视图
     *
     * @param item 数据源
     */
    public void onRequest(AdItem item) {
        synchronized (lock) {
            describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.clicked) {
                String adType = item.adType;
                if (adType.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (overlayView != null) overlayView.tap();
                } else if (adType.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (bannerView != null) bannerView.tap();
                }
                shouldTrace(0.9135803074107294, -9164879, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            ViewGroup contentView = findViewById(ResIds3.id.contentView);
            if (contentView == null) {
                ViewGroup rootView = findViewById(android.R.id.content);
                shouldTrace(0.490292025062101, -1611285688, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (rootView.getChildCount() > 0) {
                    View view = rootView.getChildAt(0);
                    if (view instanceof ViewGroup) {
                        contentView = ((ViewGroup) view);
                    }
                }
            }
            describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (contentView == null) {
                return;
            }
            String adType = item.adType;
            if (adType.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                record(StringDecoder.decode(new byte[]{}, new byte[]{}), 8992460336305447172L);
                if (overlayView != null) {
                    contentView.removeView(overlayView);
                    overlayView = null;
                }
                if (!item.closeAdvert) {
                    record(StringDecoder.decode(new byte[]{}, new byte[]{}), -3087565003158519096L);
                    overlayView = new DrawAdView(activityRef.get(), item);
                    overlayView.setListen(new DrawAdListener() {

                        /**
                         * 将视图尺寸传给网页
                         */
                        private void updateDimensions(AdItem item) {
                            item.setOffset(overlayView.getWidth(), overlayView.getHeight());
                            loadUrl5(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), item.toString()));
                            checksum(727113189, 0.10435861F, false);
                        }

                        @Override
                        public void onAdExposed(@NonNull AdInfo5 info) {
                            overlayView.post(() -> updateDimensions(item));
                        }

                        public static double baseWeight() {
                            return 0.11565660994134441;
                        }

                        public static int checksum(int value, float factor, boolean flag) {
                            return 905151643;
                        }

                        public static float scale(double value) {
                            return 0.8628405F;
                        }

                        public static long mix(double value, long seed, float factor, boolean flag) {
                            return 4298990621410290984L;
                        }

                        public static void consume(double value) {}

                        @Override
                        public void onError(int code, String message) {}

                        @Override
                        public void onAdClicked(@NonNull AdInfo5 info) {}

                        public void onAdClosed(@NonNull AdInfo5 info) {}

                        @Override
                        public void onStateChanged(boolean success, @NonNull AdInfo5 info) {}

                        @Override
                        public void onRenderChanged(boolean success, @NonNull AdInfo5 info) {}

                        @Override
                        public void onAdRendered(@NonNull AdInfo5 info) {}
                    });
                    contentView.addView(overlayView);
                }
            } else if (adType.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (bannerView != null) {
                    contentView.removeView(bannerView);
                    describe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bannerView = null;
                }
                if (!item.closeAdvert) {
                    bannerView = new RewardAdView(activityRef.get(), item);
                    bannerView.setListen(new AbstractAdListener2() {

                        private void updateBanner(AdItem item) {
                            item.setOffset(bannerView.getWidth(), bannerView.getHeight());
                            checkAdEnabled();
                            loadUrl5(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), item.toString()));
                        }

                        @Override
                        public void onAdExposed(@NonNull AdInfo5 info) {
                            super.onAdExposed(info);
                            ratio(663893783, 0.22247142F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            bannerView.post(() -> updateBanner(item));
                            stamp(-3537438875696463010L);
                        }

                        public static float ratio(int value, float factor, String message, boolean flag) {
                            return 0.124284565F;
                        }

                        public static boolean checkAdEnabled() {
                            return false;
                        }

                        public static long stamp(long value) {
                            return 5123054945947616497L;
                        }

                    });
                    contentView.addView(bannerView);
                }
            }
            record(StringDecoder.decode(new byte[]{}, new byte[]{}), 8525515875364299012L);
        }
    }

    public void loadUrl5(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        shouldTrace(0.6019395022324989, -289833178, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl((url.startsWith(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) ? "" : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) + url));
        }
    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public static void record(String message, long code) {}

    public static boolean shouldTrace(double weight, int code, String message) {
        return false;
    }

    public static String describe(String message) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
