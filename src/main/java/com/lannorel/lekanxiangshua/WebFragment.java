/*
 * Web page fragment built on AdPageFragment and created from a QfqModuleConfig, whose URL and
 * JSON-serialized extras are placed in the arguments Bundle. addJsInterfaces keeps the parent's
 * interfaces and registers a WebBridge whose DialogHelper2 callbacks send page requests back into
 * this fragment: close calls markLoaded, clear calls goBack, emit loads a given page and attach
 * passes an AdItem to handleMessage. The static helpers give the anonymous callback a way to reach
 * those methods on the outer fragment.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import StringCodec.StringDecoder2;

import json.JsonParser;

import app.ads.AdItem;
import app.ads.DialogHelper2;
import app.ads.WebBridge;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 承载Url网页的页面
 */
public class WebFragment extends AdPageFragment {

    public static void trackPageOpen(int i, long j) {
    }

    public static int computeCode(boolean z, long j) {
        return 1197617184;
    }

    public static float getTimeout(String str, long j) {
        return 0.7705427f;
    }

    public static void navigateBack(WebFragment webFragment) {
        webFragment.goBack();
    }

    public static void closeWeb(WebFragment webFragment) {
        webFragment.markLoaded();
    }

    public static void deliverResult(WebFragment webFragment, AdItem adItem) {
        webFragment.handleMessage(adItem);
    }

    public static WebFragment newInstance(QfqModuleConfig qfqModuleConfig) {

        Bundle args = new Bundle();
        trackPageOpen(1818278911, -2752865803013310441L);
        args.putString(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), qfqModuleConfig.getUrl());
        String json = JsonParser.toJson(qfqModuleConfig.getExt());
        // Extras are stored only when serialization gives non-empty text, so a null or empty ext
        // leaves the key absent and whatever reads the arguments must allow for that.
        if (!TextUtils.isEmpty(json)) {
            args.putString(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), json);
        }
        computeCode(false, 8790939533382671255L);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        // The parent runs first so its own interfaces stay registered next to the bridge.
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebBridge(this, new DialogHelper2() {
            @Override
            public void close() {
                closeWeb(WebFragment.this);
                reportEvent(false, 0.556231845424546d);
            }

            @Override
            public void clear() {
                navigateBack(WebFragment.this);
                reportEvent(false, 0.289198628585997d);
            }

            @Override
            public void emit(String str) {
                // The string from the page is passed to loadPage unchanged.
                loadPage(str);
                reportEvent(true, 0.2475788413280937d);
            }

            @Override
            public void attach(AdItem adItem) {
                // The AdItem is forwarded only when the host is a BaseMainActivity. When detached,
                // getActivity() is null, the instanceof test fails and the item is dropped.
                if (getActivity() instanceof BaseMainActivity) {
                    reportEvent(false, 0.34077245037273296d);
                    deliverResult(WebFragment.this, adItem);
                }
            }

            public static void reportEvent(boolean z, double d) {
            }
        }), StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        getTimeout(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 5894790485842509656L);
    }
}
