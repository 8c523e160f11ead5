/*
 * Relays broadcast results to a web page through the bridge and web view held by a
 * WebViewBridgeHolder. onReceive reads an int extra from the intent, defaulting to 0. It reports
 * the code through the JsBridge5 bridge together with the bridge's stored shareContent and
 * shareType. It then builds a string from a prefix, the bridge's shareTitle and the code in
 * parentheses, and loads it into the WebView. Both objects come from references on the host, so
 * get() on each must not yield null when a broadcast arrives.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import codec.StringDecoder2;

import app.ads.JsBridge5;

public class WebEventReceiver extends BroadcastReceiver {
    public final com.lannorel.lekanxiangshua.WebViewBridgeHolder host;

    public WebEventReceiver(WebViewBridgeHolder host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which is still reported and passed on to the page.
        int code = intent.getIntExtra(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0
        );

        priority(false, 0.48742592f, false);
        ((JsBridge5) WebViewBridgeHolder.getBridgeRef(host).get()).reportEvent(((JsBridge5) WebViewBridgeHolder.getBridgeRef(host).get()).shareContent, StringDecoder2.decode(new byte[]{}, new byte[]{}), ((JsBridge5) WebViewBridgeHolder.getBridgeRef(host).get()).shareType, code);

        // Hand the result back to the page's JavaScript callback
        String SHARE = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ((JsBridge5) WebViewBridgeHolder.getBridgeRef(host).get()).shareTitle + "(" + code + ")";
        ((WebView) WebViewBridgeHolder.getWebViewRef(host).get()).loadUrl(SHARE);
    }

    public static int priority(boolean visible, float ratio, boolean selected) {
        return 2118058624;
    }

    public static void log(String message) {
    }

    public static String getScheme(long timestamp) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String label(String origin) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
