/*
 * Relays download progress from a broadcast into a page's JavaScript: the intent's parcelable
 * supplies a callback name and a progress value, which become a call string loaded into the
 * holder's WebView.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import StringCodec.StringDecoder2;

/**
 * 进度广播接收器，将进度回传给 WebView。
 */
public class WebViewReceiver extends BroadcastReceiver {

    public final WebViewBridgeHolder holder;

    public WebViewReceiver(WebViewBridgeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PkgDownloadInfo info = intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Ends in callback(progress); for example, a callback named onProgress with progress 42
        // yields onProgress(42).
        String url = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + info.pgCallback + "(" + info.progress + ")";
        ((WebView) WebViewBridgeHolder.getWebViewRef(holder).get()).loadUrl(url);
    }
}
