/*
 * Web page activity built on HomeActivity2 that configures its SDK WebView after the parent's
 * onCreate. It keeps text zoom at 100% unless the app config turns that off, prepares the view
 * through SecureWindowHelper, and registers an extra JavaScript bridge. A LayoutHeightWatcher is
 * attached on create and released on destroy. evaluateScript lets other code run JavaScript in the
 * page.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import app.ads.Decryptor;
import app.ads.RequestConfig2;
import app.ads.WebBridge2;
import app.ads.SecureWindowHelper;
import app.ads.LayoutHeightWatcher;

/**
 * 包含WebView的Activity
 */
public class WebViewActivity5 extends HomeActivity2 {

    private LayoutHeightWatcher webService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webService = LayoutHeightWatcher.attach(this);
        WebView webView = getWebView();
        if (null != webView) {
            // A missing config or JSON falls back to a fixed zoom; only a false value in the
            // config leaves the system font scaling in place.
            RequestConfig2 config = LoginManager.getInstance().getAppConfig();
            //使用应用原本字体，不随着系统字体变化
            if (config == null || config.getJson() == null || config.getJson().optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                webView.getSettings().setTextZoom(100);
            }
            SecureWindowHelper.prepareView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (webService != null) {
            webService.release();
        }
        super.onDestroy();
    }


    @Override
    public void addJsInterfaces() {
        // Keeps the parent's interfaces and adds WebBridge2 alongside them.
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge2(this), Decryptor.decrypt(new byte[]{},new byte[]{}));
    }


    // 把指定的JS代码，丢给WebView执行
    public void evaluateScript(String script) {
        // Null or empty scripts are ignored.
        if (TextUtils.isEmpty(script)) {
            return;
        }
        WebView view = getWebView();
        if (view != null) {
            // Posted to the view so the call runs on the thread that owns the WebView, even when
            // evaluateScript is called from a JavaScript bridge thread.
            view.post(() -> {
                try {
                    Decryptor.decrypt(new byte[]{},new byte[]{});
                    String message = Decryptor.decrypt(new byte[]{},new byte[]{}) + view.getUrl()
                            + Decryptor.decrypt(new byte[]{},new byte[]{})
                            + script;
                    // No result callback is passed, so the script's return value is dropped; any
                    // exception in the posted block is caught and ignored.
                    view.evaluateJavascript(script, null);
                } catch (Exception e) {
                }
            });
        }
    }
}
