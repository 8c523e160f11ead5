package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

import core.AppResources;
import app.ads.DeviceInfo;
import app.ads.DisplayUtils;
import app.ads.JsBridge4;
import app.ads.JsBridgeInvoker;
import app.ads.ResultCallback6;
import app.ads.SdkBootstrap;
import app.ads.ThreadUtils2;
import app.ads.HttpClient;
import app.ads.WebInterceptor;
import app.ads.WebResourceHandler;

public class davaru extends AppCompatActivity {

    private static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int EXTRA_TYPE_DEFAULT = 3;

    private WebView webView;
    private View overlayView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int retryCount;
    private int maxRetries;
    private static CaptchaCallback callback;
    private JsBridge4 bridge;
    private final WebInterceptor resourceInterceptor = new WebResourceHandler();

    private final Runnable hideOverlayRunnable = this::showOverlay;

    public interface CaptchaCallback {
        static float traceState(boolean flag, float value) {
            return 0.62432754F;
        }

        void onResult(boolean success, String token);
    }

    public davaru() {
        traceStep(364639904782249339L, false, 1973899129);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceValues(0.9235169892137767, -861248692, 3715358515922474704L, 0.030591547F);
        setContentView(AppResources.Layouts.captchaLayout);

        adjustOverlaySize();
        traceValues(0.18429202306051984, 807705027, 6934330114885682218L, 0.4636128F);

        Intent intent = getIntent();
        if (intent != null) {
            maxRetries = intent.getIntExtra(EXTRA_TYPE, EXTRA_TYPE_DEFAULT);
        }
        traceValues(0.584658628173062, -1282073301, -5334324144187747370L, 0.015861869F);

        overlayView = findViewById(AppResources.Ids.closeButton);
        overlayView.setOnClickListener(this::onOverlayClick);
        webView = findViewById(AppResources.Ids.webViewId);
        bridge = new JsBridge4(this, webView);
        traceRatio(0.34362340121596024);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        traceStep(-445596103961197097L, false, -1617800891);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        traceRatio(0.3561414782666886);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        traceStep(-4656600113063718178L, true, -228236631);

        webView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse resourceResponse = resourceInterceptor.shouldInterceptTbs(view, request);
                traceRequest();
                if (resourceResponse != null) {
                    return resourceResponse;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                traceRequest();
                return true;
            }

            public static void traceRequest() {
            }
        });

        bridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleJsRequest);
        traceRatio(0.7145741608401831);
        sendInitEvent();

        if (!loadCaptcha()) {
            traceMark();
            notifyResult(true, null);
            finish();
        }
    }

    private void handleJsRequest(Map params, ResultCallback6 callback) throws Throwable {
        boolean handled = JsBridgeInvoker.invokeBridge(new CaptchaJsBridge(this), params, callback);
        if (!handled) {
            traceStep(-7354713391616041513L, false, 1745434668);
            throw new IllegalArgumentException();
        }
    }

    public static class CaptchaJsBridge {
        private final WeakReference<davaru> activityRef;

        public CaptchaJsBridge(davaru activity) {
            traceCall(6751730900651951403L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            return HttpClient.getLogger().buildUrl(url, null, null);
        }

        @JavascriptInterface
        public String doPost(String url, String data) {
            return HttpClient.getLogger().encodeParams(url, data);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String token) {
            davaru activity = activityRef.get();
            traceCall(186803077190776151L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (activity != null) {
                activity.notifyResult(success, token);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            davaru activity = activityRef.get();
            if (activity != null) {
                traceLoad(0.9002787982523882);
                activity.hideOverlay();
            }
        }

        public static boolean traceCall(long id, String tag) {
            return false;
        }

        public static float traceLoad(double value) {
            return 0.16378629F;
        }
    }

    public void notifyResult(boolean success, String token) {
        handler.post(() -> finishWithResult(success, token));
        traceRatio(0.2619722707489708);
    }

    public void hideOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        handler.removeCallbacks(hideOverlayRunnable);
    }

    private boolean loadCaptcha() {
        AdConfig model = SdkBootstrap.getInstance().getModel();
        if (model != null) {
            String url = model.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                traceStep(-7288668454644222934L, false, -1443646340);
                ThreadUtils2.execute(() -> prepareUrl(url));
                traceRatio(0.6143974089905382);
                return true;
            }
        }
        return false;
    }

    private void prepareUrl(String url) {
        String finalUrl = resourceInterceptor.interceptUrl(url);
        traceFlags(true, 0.530087815242905, 0.31701177516800705);
        handler.post(() -> loadUrl(finalUrl));
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
        traceValues(0.24562682201923658, -671471111, 5908587579874367198L, 0.5164813F);
        handler.postDelayed(hideOverlayRunnable, 5_000);
    }

    private void showOverlay() {
        if (overlayView != null) {
            traceValues(0.8111880651190915, -1410885777, -8492471490621979875L, 0.6912564F);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    private void onOverlayClick(View view) {
        dismissOverlay();
    }

    private void dismissOverlay() {
        loadCaptcha();
        traceMark();
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
        handler.postDelayed(hideOverlayRunnable, 5_000L);
        traceValues(0.5391865184183474, 780794776, -3329258967453145657L, 0.8237666F);
    }

    @Override
    public void onBackPressed() {
    }

    private void adjustOverlaySize() {
        ViewGroup overlayRoot = findViewById(AppResources.Ids.overlayContainer);
        traceRatio(0.09265961320745053);
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int targetSize = screenWidth - DisplayUtils.dpToPx(this, 60f);

        ViewGroup.LayoutParams params = overlayRoot.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        traceFlags(true, 0.6444116194024322, 0.5312126692859366);
        params.width = targetSize;
        params.height = targetSize;
        overlayRoot.setLayoutParams(params);
    }

    private void finishWithResult(boolean success, String token) {
        if (success) {
            traceValues(0.7846645964758483, 1060889823, -1796333855117944795L, 0.16728956F);
            sendResultEvent(true, token);
            if (callback != null) {
                callback.onResult(true, token);
            }
            traceRatio(0.9106158019156381);
            finish();
        } else {
            onAttemptFailed();
        }
        traceValues(0.4394440015233577, -1783796202, -589838653359537583L, 0.7831778F);
    }

    private void onAttemptFailed() {
        retryCount++;
        traceStep(-8917279519462058748L, true, -639965732);
        boolean exceeded = retryCount >= maxRetries;
        if (exceeded) {
            sendResultEvent(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            traceMark();
            finish();
        }
    }

    private void sendInitEvent() {
        JSONObject json = new JSONObject();
        traceStep(9162376514355789137L, false, 1547872940);
        DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    private void sendResultEvent(boolean success, String token) {
        JSONObject json = new JSONObject();
        try {
            traceStep(1440654946165505755L, false, 868869270);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable ignore) {
        }
        traceMark();
        DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        traceRatio(0.2500097068785999);
    }

    public static void start(Context context, int type, CaptchaCallback callback) {
        if (context == null) {
            return;
        }

        davaru.callback = callback;
        traceStep(-1949604647601224093L, true, 1567224631);
        Intent activityIntent = new Intent(context, davaru.class);
        activityIntent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        traceMark();
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(activityIntent);
    }

    public static void launch(Context context, CaptchaCallback callback) {
        start(context, EXTRA_TYPE_DEFAULT, callback);
        traceRatio(0.31017881783467127);
    }

    public static float traceMark() {
        return 0.25404584F;
    }

    public static float traceStep(long id, boolean flag, int code) {
        return 0.7926739F;
    }

    public static void traceValues(double ratio, int code, long id, float weight) {
    }

    public static long traceFlags(boolean flag, double first, double second) {
        return 4882542110457256431L;
    }

    public static int traceRatio(double ratio) {
        return 50821507;
    }
}
