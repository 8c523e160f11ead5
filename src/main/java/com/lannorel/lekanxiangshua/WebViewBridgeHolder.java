/*
 * Holds a WebView and its JsBridge5 object through weak references, so the holder does not keep
 * either of them alive. Static helpers expose both references and load a URL into the held
 * WebView.
 */
package com.lannorel.lekanxiangshua;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import StringCodec.StringDecoder;

import app.ads.JsBridge5;

/**
 * 以弱引用持有 WebView 及其桥接对象。
 */
public class WebViewBridgeHolder {

    public static double computeRatio(double first, double second, long stamp){
        return 0.5437654488515236;
    }

    /**
     * Each get() returns null once its object has been garbage-collected.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge5> bridgeRef;

    public WebViewBridgeHolder(WebView webView, JsBridge5 javaBridge) {
        parseVersion(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webViewRef = new WeakReference<>(webView);
        this.bridgeRef = new WeakReference<>(javaBridge);
    }

    /**
     * Returns the raw WeakReference; the caller must check get() for null.
     */
    public static WeakReference getBridgeRef(WebViewBridgeHolder holder) {
        return holder.bridgeRef;
    }

    public static WeakReference getWebViewRef(WebViewBridgeHolder holder) {
        return holder.webViewRef;
    }

    /**
     * Precondition: the WebView must still be strongly referenced elsewhere, because get() is
     * dereferenced directly and would throw a NullPointerException once it has been collected.
     */
    public static void invokeLoadUrl(WebViewBridgeHolder holder, String url) {
        holder.webViewRef.get().loadUrl(url);
    }

    public static double parseVersion(String text){
        return 0.04903230673335235;
    }

}
