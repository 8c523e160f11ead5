package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import codec.StringDecoder2;

import ads.JsBridge4;

public class WebEventReceiver extends BroadcastReceiver {
    public final com.lannorel.lekanxiangshua.BridgeHolder host;

    public WebEventReceiver(BridgeHolder host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0
        );

        priority(false, 0.48742592f, false);
        ((JsBridge4) BridgeHolder.getBridgeRef(host).get()).reportEvent(((JsBridge4) BridgeHolder.getBridgeRef(host).get()).shareContent, StringDecoder2.decode(new byte[]{}, new byte[]{}), ((JsBridge4) BridgeHolder.getBridgeRef(host).get()).shareType, code);

        // Hand the result back to the page's JavaScript callback
        String SHARE = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ((JsBridge4) BridgeHolder.getBridgeRef(host).get()).shareTitle + "(" + code + ")";
        ((WebView) BridgeHolder.getWebViewRef(host).get()).loadUrl(SHARE);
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
