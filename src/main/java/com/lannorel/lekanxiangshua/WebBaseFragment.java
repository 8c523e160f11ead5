package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import json.JsonParser;

import app.ads.Decryptor;
import common.AppResources;

/**
 * Fragment twin of WebViewActivity: an AppWebView in a pull-to-refresh layout. It loads the url its
 * arguments carry (keys as DefaultModule.buildArgs puts them) and applies their page config.
 */
public class WebBaseFragment extends BaseFragment3 {

    private AppWebView webView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return AppResources.layout.noToolbar;
    }

    @Override
    public void initArguments(Bundle bundle) {
        webView = findView(AppResources.id.webView);
        refreshLayout = findView(AppResources.id.swipeLayout);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setSwipeRefreshLayout(refreshLayout, true);
        refreshLayout.setOnRefreshListener(this::onPageRefresh);
        addJsInterfaces();
        Bundle args = getArguments();
        if (args != null) {
            applyPageConfig(JsonParser.fromJson(args.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})), PageConfig.class));
            String url = args.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    public void loadPage(String url, String ext) {
        applyPageConfig(JsonParser.fromJson(ext, PageConfig.class));
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    // The fragment has no toolbar or status bar of its own to style; subclasses read what they need.
    public void applyPageConfig(PageConfig pageConfig) {
    }

    public void addJsInterfaces() {
    }

    public void onPageRefresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void reloadWebView() {
        if (webView != null) {
            webView.reload();
        }
    }
}
