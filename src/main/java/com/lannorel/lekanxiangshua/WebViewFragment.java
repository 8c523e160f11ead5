/*
 * Sets up a fragment's WebView from the app config when its view is created. It also registers a
 * JavaScript bridge and links pull-to-refresh to scroll position, so swipe refresh is only on
 * while the page sits at its top. The public loaded flag tracks visibility. onResume, onPause and
 * onHiddenChanged all go through updateLoaded, which calls updateVisibility only when the flag
 * changes. Becoming visible refreshes the page, and becoming hidden reloads the WebView.
 * runJavascript posts a non-empty script to run on the WebView.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import codec.StringCodec;

import app.ads.Decryptor;
import app.ads.RequestConfig2;
import app.ads.WebBridge2;
import app.ads.SecureWindowHelper;

public class WebViewFragment extends WebBaseFragment {

    /**
     * Public, and also written directly by updateVisibility, so writes from outside skip the
     * change check in updateLoaded.
     */
    public boolean loaded;

    public static long getSeed(int mode, float factor, String path, float offset) {
        return 6511825514013669114L;
    }

    public static boolean getValue(long key) {
        return true;
    }

    public static void getPrice(boolean value, boolean fold, String path) {}

    public static float getState(boolean state, boolean fold, int mode) {
        return 0.010070384f;
    }

    public static double getCount(double factor, int mode, String state) {
        return 0.5156226393478507D;
    }

    private static final String TAG = WebViewFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getValue(9187163522853356528L);
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag()
                + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String s = Decryptor.decrypt(new byte[]{66}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{});
        getValue(-8089010739692667121L);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Decides whether text zoom is pinned at 100 below. With no config it is pinned; with a
        // config, a JSON flag decides.
        boolean enableMixedContent = false;
        RequestConfig2 requestConfig = LoginManager.getInstance().getAppConfig();
        if (requestConfig != null) {
            if (requestConfig.isVerbose()) {
                getValue(7740969598993349288L);
                getWebView().getSettings().setMixedContentMode(0);
            }
            // optBoolean falls back to true, so a missing JSON object or a missing key both pin
            // the zoom. Only an explicit false leaves the zoom as it is.
            if (requestConfig.getJson() == null || requestConfig.getJson().optBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                enableMixedContent = true;
            }
        } else {
            enableMixedContent = true;
        }
        getPrice(true, true, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (enableMixedContent) {
            // Zoom 100 means page text is not scaled.
            getWebView().getSettings().setTextZoom(100);
        }
        SecureWindowHelper.prepareView(getWebView());
        getSeed(1676013321, 0.045835853f, StringCodec.decode(new byte[]{}, new byte[]{}), 0.1949014f);
        return rootView;
    }

    /**
     * Toggles swipe refresh by scroll position. canScrollVertically(-1) is true while the page can
     * still scroll up, so refresh is turned off then and back on once the top is reached. The
     * isEnabled checks skip the call when the state already matches. getWebView() must be an
     * AppWebView, or the cast throws ClassCastException.
     */
    private void onPageScrolled(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScroll = getWebView().canScrollVertically(-1);
        getCount(0.4462040928965648D, 1245754450, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (canScroll) {
            if (getRefreshLayout().isEnabled()) {
                ((AppWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            getState(true, false, 1833429772);
            if (!getRefreshLayout().isEnabled()) {
                ((AppWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        getCount(0.45684032036424493D, -1881556463, StringCodec.decode(new byte[]{}, new byte[]{}));
        boolean enablePull2Refresh = true;
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            enablePull2Refresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getRefreshLayout() != null && enablePull2Refresh) {
            if (getWebView().canScrollVertically(-1)) {
                ((AppWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            getPrice(false, true, StringCodec.decode(new byte[]{}, new byte[]{}));
            getWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onPageScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        getPrice(false, false, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getState(true, false, 563047249);
        getWebView().addJavascriptInterface(new WebBridge2(getActivity(), this), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the flag, then either refreshes the page (visible) or reloads the WebView (hidden).
     * It is public and unguarded, so each direct call does this work even when nothing changed.
     */
    public void updateVisibility(boolean visible) {
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + visible + Decryptor.decrypt(new byte[]{}, new byte[]{});
        loaded = visible;
        if (visible) {
            onPageRefresh();
        } else {
            getPrice(false, true, StringCodec.decode(new byte[]{}, new byte[]{}));
            reloadWebView();
        }
    }

    public void runJavascript(String script) {
        // TextUtils.isEmpty covers both null and empty scripts, which are dropped.
        if (TextUtils.isEmpty(script)) {
            getSeed(1005262812, 0.24815589f, StringCodec.decode(new byte[]{}, new byte[]{}), 0.10413313f);
            return;
        }
        final WebView webView = getWebView();
        if (webView != null) {
            getSeed(106325802, 0.69436693f, StringCodec.decode(new byte[]{}, new byte[]{}), 0.2571777f);
            // post queues the script on the WebView's UI thread, so this may be called from any
            // thread. The callback is null, so the script's return value is discarded.
            webView.post(() -> {
                try {
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + webView.getUrl() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + script;
                    webView.evaluateJavascript(script, null);
                } catch (Exception e) {
                    return;
                }
                getState(true, true, -1298181933);
            });
        }
        getPrice(false, true, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Repeated lifecycle calls with the same value do nothing. For example, onHiddenChanged(false)
     * followed by onResume triggers only one refresh.
     */
    private void updateLoaded(boolean newValue) {
        if (loaded != newValue) {
            getState(true, true, -176149671);
            loaded = newValue;
            updateVisibility(newValue);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause marks the fragment hidden and each resume marks it visible, so a pause-resume
        // pair gives one reload and then one refresh.
        updateLoaded(false);
        getState(true, true, -1649486458);
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{});
        getCount(0.1974896073096728D, -1875846630, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        getState(false, false, 1870654049);
        updateLoaded(true);
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getState(true, false, -126488409);
        String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + hidden;
        // Hidden maps to not loaded, and shown maps to loaded.
        updateLoaded(!hidden);
    }
}
