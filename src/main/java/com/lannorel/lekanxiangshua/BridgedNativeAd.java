/*
 * Wraps an AnyThink NativeAd so the bytedance mediation layer can show it as an express ad backed
 * by a single ATNativeAdView. The constructor creates that view and registers an event listener.
 * The listener turns AnyThink impression, click and video start/end events into the matching call*
 * callbacks, and it hands each impression's ATAdInfo to the AdInfoReporter first. render() passes
 * renderAd to ThreadUtils2; renderAd fills and prepares the view, then reports render success, and
 * getExpressView returns that same view. onDestroy passes destroyAdView to ThreadUtils2, which
 * destroys the view and clears the field, so getExpressView returns null afterwards.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import codec.StringDecoder;

import app.ads.AdInfoReporter;
import app.ads.ThreadUtils2;

public class BridgedNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;

    private final AdInfoReporter listener;

    /**
     * The one view that renders the ad and is returned as the express view; it is not final
     * because destroyAdView sets it to null.
     */
    private ATNativeAdView adView;
    
    public BridgedNativeAd(NativeAd nativeAd, Context context, AdInfoReporter listener) {
        setLoading(true, false);
        this.listener = listener;
        this.nativeAd = nativeAd;
        this.adView = new ATNativeAdView(context);
        // Marks the ad as express, so the mediation layer takes the view from getExpressView.
        this.setExpressAd(true);
        setLoading(false, false);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The impression's ATAdInfo reaches the reporter before callAdShow notifies the
                // mediation layer.
                getListener(BridgedNativeAd.this).reportAdInfo(atAdInfo);
                getEventName(1216564329, false);
                callAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                callAdClick();
                getEventName(-833217498, false);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callVideoStart();
                getEventName(191115530, true);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                // Video end maps to callVideoCompleted; progress and deeplink events do nothing.
                callVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            public static boolean shouldReport(String id, long duration, double ratio, long width) {
                return false;
            }

            public static String getEventName(int duration, boolean enabled) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        setLoading(true, true);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
    
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A null ad is reported as not ready. A loaded ad is ready only while isValid() holds;
        // otherwise it is reported as expired.
        if (nativeAd == null) {
            setLoading(false, false);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (nativeAd.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setLoading(false, false);
        // The base class runs its own onDestroy first; tearing down the view is then handed to
        // destroyAdView through ThreadUtils2.
        ThreadUtils2.postOnBackground(this::destroyAdView);
        setLoading(true, false);
    }
    
    private void destroyAdView() {
        // Because the field is cleared after the first destroy, a second call finds null and does
        // nothing.
        if (adView != null) {
            adView.destory();
            setLoading(false, false);
            adView = null;
        }
    }

    @Override
    public void render() {
        // Rendering is handed to renderAd through ThreadUtils2, and render returns without waiting
        // for it.
        ThreadUtils2.postOnBackground(this::renderAd);
        setLoading(true, false);
    }
    
    private void renderAd() {
        try {
            // Fills adView with the ad and makes it visible at WRAP_CONTENT size; prepare then
            // binds the ad to that same view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setLoading(false, false);
            nativeAd.prepare(adView, null);
        } catch (Exception ignored) {
        }
        // This call sits after the try block, so render success with 0f width and height is
        // reported whether or not rendering threw.
        callRenderSuccess(0f, 0f);
        setLoading(false, false);
    }

    public static boolean setLoading(boolean first, boolean second) {
        return false;
    }

    /**
     * Static accessor that the anonymous event listener uses to reach the reporter.
     */
    public static AdInfoReporter getListener(BridgedNativeAd instance) { return instance.listener; }
}
