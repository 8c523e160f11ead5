/*
 * Forwards download progress broadcasts to the owning WebViewBridgeHolder. Each broadcast carries
 * a PkgDownloadInfo extra, whose callback name and progress are appended to a decoded prefix and
 * handed to invokeLoadUrl.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import StringCodec.StringDecoder2;

public class ProgressReceiver extends BroadcastReceiver {
    public final WebViewBridgeHolder owner;

    public ProgressReceiver(WebViewBridgeHolder owner) {
        this.owner = owner;
    }

    /**
     * 处理进度的广播
     * @param context 上下文
     * @param intent 意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PkgDownloadInfo downloadInfos = intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With pgCallback "onProgress" and progress 42, the text after the prefix is
        // onProgress(42).
        String values = StringDecoder2.decode(new byte[]{}, new byte[]{}) + downloadInfos.pgCallback + "(" + downloadInfos.progress + ")";
        WebViewBridgeHolder.invokeLoadUrl(owner, values);
    }
}
