package com.lannorel.lekanxiangshua;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.JsBridge5;

/**
 * Weak holder of a page's WebView and its JS bridge, handed to the page's broadcast receivers.
 */
public class WebLoader extends WebViewBridgeHolder {

    public WebLoader(WebView webView, JsBridge5 bridge) {
        super(webView, bridge);
    }

    public static WeakReference<JsBridge5> getBridge(WebLoader loader) {
        return getBridgeRef(loader);
    }

    public static void loadJs(WebLoader loader, String js) {
        invokeLoadUrl(loader, js);
    }
}
