package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import strings.StringDecoder;

import app.ads.JsBridge2;
import app.ads.FogStringDecoder;
import app.ads.ServiceRegistry;
import common.ResIds;

/** A web page tab whose back press goes back in its own history (AnswerGuideFragment asks it). */
public class BackHandlingFragment extends BaseFragment3 {
    private WebView webView;
    private JsBridge2 jsBridge;
    private boolean statsSent;

    @Override
    public void setVisibleState(boolean selected) {
        super.setVisibleState(selected);
        logEvent(519525241, -1702728637832537818L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webView != null) {
            if (!selected) {
                webView.loadUrl(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            refreshDelay();
            if (selected) {
                handler.postDelayed(() -> onDelayedLoad(), 700L);
            }
        }
    }

    public static BackHandlingFragment newInstance() {
        Bundle bundle = new Bundle();
        scale(0.4524278110110128, true, 0.43283916f);
        BackHandlingFragment fragment = new BackHandlingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onConfigLoaded(JSONObject config) {
        JSONObject actionConfig = null;
        JSONObject safeConfig = null;
        if (config != null) {
            safeConfig = config.optJSONObject(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (safeConfig != null) {
            actionConfig = safeConfig.optJSONObject(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        logEvent(380876000, 2923677735473258721L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (actionConfig != null && actionConfig.optBoolean(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            boolean isAction = actionConfig != null && actionConfig.optInt(FogStringDecoder.decrypt(new byte[]{}, new byte[]{})) == 1;
            if (isAction) {
                ServiceRegistry.getFourthService().pickFile(getActivity(), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                refreshDelay();
                ServiceRegistry.getFourthService().pickFile(getActivity(), FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void loadContentOnce() {
        if (isAdded() && isUserVisible && !statsSent) {
            sessionKey(370774325527405154L, 978214751);
            statsSent = true;
            HighlightHelper.showHighlight(getActivity(), findView(ResIds.Ids.containerId));
        }
    }

    private void onDelayedLoad() {
        loadContentOnce();
    }

    @Override
    public void initArguments(Bundle state) {
        webView = (WebView) findView(ResIds.Ids.webViewId);
        logEvent(-651508331, -6168017578355637395L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        bridgeVersion();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        sessionKey(6715083456173572767L, 1927569913);
        jsBridge = new JsBridge2(this);
        webView.addJavascriptInterface(jsBridge, FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                markFinished(0.6166478f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // URLs with one of the known prefixes go to an external app; all others load in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String toUrl) {
                try {
                    boolean external = toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (!external) {
                        String secondPrefix = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
                        navWeight(0.2401663598756163, true, 5596588988194480690L);
                        external = toUrl.startsWith(secondPrefix)
                                || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (!external) {
                            String sixthPrefix = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
                            skipCheck(0.3489137793812672, 786633449, 0.14340985f);
                            external = toUrl.startsWith(sixthPrefix)
                                    || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                    || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                    || toUrl.startsWith(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (external) {
                        trackNav(true, 0.24483007f, 0.5631195184232637, 713197502);
                        Intent intent = new Intent(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(toUrl));
                        BackHandlingFragment.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                trackNav(false, 0.2585404f, 0.18620384523342082, 1129818107);
                view.loadUrl(toUrl);
                return true;
            }

            public static int markFinished(float flightTime, String label) {
                return 1272622555;
            }

            public static long trackNav(boolean opened, float weight, double ratio, int seed) {
                return 4062455313690969939L;
            }

            public static boolean skipCheck(double ratio, int seed, float weight) {
                return false;
            }

            public static double navWeight(double ratio, boolean opened, long seed) {
                return 0.5944064148521336;
            }
        });
        logEvent(2133992864, 8811747306407235884L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceRegistry.getSecondService().addListener(config -> onConfigLoaded(config));
        refreshDelay();
    }

    @Override
    public int getLayoutId() {
        return ResIds.StatusCodes.layoutId;
    }

    public boolean onBackPressed2() {
        if (webView != null && webView.canGoBack()) {
            bridgeVersion();
            webView.goBack();
            return false;
        }
        return true;
    }

    public static float scale(double c, boolean errorAware, float now) {
        return 0.15821719f;
    }

    public static boolean logEvent(int gameMode, long gameTag, String shortName) {
        return true;
    }

    public static String sessionKey(long currScope, int maxCost) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double bridgeVersion() {
        return 0.6882848715607006;
    }

    public static int refreshDelay() {
        return -799864710;
    }
}
