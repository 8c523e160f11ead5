package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.ads.DeviceInfo;
import common.AppResources;

public class WebViewActivity4 extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    private boolean fromExternal;

    public static boolean getFromExternal(WebViewActivity4 webViewActivity4) {
        return webViewActivity4.fromExternal;
    }

    public static void restart(WebViewActivity4 webViewActivity4) {
        webViewActivity4.restartApp();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.activityWebView;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteNumbers(0.7880466F, 0.9271558741716226, 0.2930130879300731);

        setContentView(AppResources.Layouts.activityWebView);

        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            noteNumbers(0.5121113F, 0.9736804394865756, 0.9532279827687365);
            fromExternal = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{})); // 获取 url
            if (TextUtils.isEmpty(url)){
                finish();
                noteNumbers(0.9954988F, 0.10728345493341396, 0.01645875744125802);
                return;
            }
            WebView webView = (WebView) findViewById(AppResources.Ids.webView);
            webView.setWebViewClient(new WebViewClient() {
                // 拦截 URL 加载
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    view.loadUrl(url);  // 强制在当前 WebView 加载链接，不打开外部浏览器
                    loadStamp();
                    return true;  // 返回 true 表示已处理，阻止 WebView 尝试加载到外部浏览器
                }

                // No-op.
                public static void noteLoad(float value, String text, boolean flag) {}

                // No-op; returns a fixed value.
                public static int loadCode(long first, double ratio, long second) {
                    return -129119110;
                }

                // No-op; returns a fixed value.
                public static long loadStamp() {
                    return 5832264538130807965L;
                }
            });
            noteNumbers(0.9223093F, 0.09993770030428839, 0.9697209406672296);

            webView.loadUrl(url);
        }
        String finalUrl = url;


        findViewById(AppResources.Ids.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFromExternal(WebViewActivity4.this)) {
                    clickFlag();
                    restart(WebViewActivity4.this);
                } else {
                    finish();
                }
                clickCode(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // No-op; returns a fixed value.
            public static double clickRatio() {
                return 0.13848778157614372;
            }

            // No-op; returns a fixed value.
            public static boolean clickFlag() {
                return false;
            }

            // No-op; returns a fixed value.
            public static int clickCode(String text) {
                return 1602267079;
            }
        });
        noteNumbers(0.9702702F, 0.602267313807984, 0.723554792316983);
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject jsonObject = new JSONObject();
        try {
            noteNumbers(0.44101304F, 0.5984429499359474, 0.012500672783261502);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), finalUrl);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), fromExternal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        noteNumbers(0.2746274F, 0.9990054769617829, 0.8033067244368687);
        DeviceInfo.report(StringDecoder.decode(new byte[]{},new byte[]{}),jsonObject);

    }

    @Override
    public void onBackPressed() {

    }

    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}));
        noteNumbers(0.12407088F, 0.5999990906322228, 0.42868437986859853);
        intent.addCategory(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        noteNumbers(0.14222854F, 0.3034668919804464, 0.4030952506881377);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    android.os.Process.killProcess(appProcess.pid);
                    noteNumbers(0.95981085F, 0.19588311143511006, 0.6607767295054592);
                }

            }
        }
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String packageName = WebViewActivity4.class.getName();
        if (!packageName.equals(activity.getClass().getName())) {
            noteNumbers(0.32436663F, 0.36227202019057503, 0.028218629968336684);
            String nagetName = HomeActivity2.class.getName();
            if (!nagetName.equals(activity.getClass().getName())) {
                noteNumbers(0.38717002F, 0.1843438405557214, 0.3007268487909127);
                Intent intent = new Intent(this, WebViewActivity4.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        noteNumbers(0.4157585F, 0.5994867288799609, 0.2696652157697461);
        super.onDestroy();

    }

    // No-op.
    public static void noteNumbers(float value, double first, double second) {

    }
}
