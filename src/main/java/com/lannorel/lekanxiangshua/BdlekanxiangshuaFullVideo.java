/*
 * Adapts a Baidu express interstitial ad to the bytedance mediation full-video loader. load builds
 * an AdBidHelper from the slot and queues loadAd on a worker. loadAd creates the ad, attaches a
 * listener that turns SDK events into the loader's click, close, show, success and failure
 * callbacks, and requests the ad. The ad is kept in interstitialAd and read again by
 * isReadyCondition, by showing, destroying and bid handling on background tasks, and by the static
 * accessors.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ThreadUtils2;
import app.ads.AdBidHelper;
import app.ads.AdDisplayUtils;

public class BdlekanxiangshuaFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Null until loadAd has run, so until then isReadyCondition reports not-ready and showing or
     * destroying does nothing.
     */
    private ExpressInterstitialAd interstitialAd;
    /**
     * Created in load before the load task is queued, and given the ad data on load and the bid
     * outcome when the ad is shown or loses.
     */
    private AdBidHelper fullVideoHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        this.fullVideoHelper = new AdBidHelper(adSlot);
        trace(2315352733886127339L, true);
        ThreadUtils2.execute(() -> loadAd(adSlot, mediationCustomServiceConfig, context));
        trace(-6885626426782375681L, false);
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig, Context context) {
        ExpressInterstitialListener interstitialAdListener = new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
                BdlekanxiangshuaFullVideo.this.callFullVideoAdClick();
            }

            @Override
            public void onAdClose() {
                BdlekanxiangshuaFullVideo.this.callFullVideoAdClosed();
            }

            @Override
            public void onAdFailed(int code, String str) {
                // Both onAdFailed and onNoAd end the load as failed, passing on the SDK code and
                // message.
                BdlekanxiangshuaFullVideo.this.callLoadFail(code, str);
            }

            @Override
            public void onADExposed() {
                BdlekanxiangshuaFullVideo.this.callFullVideoAdShow();
                reportStep(0.739579748698323);
            }

            @Override
            public void onADExposureFailed() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onADLoaded() {
                try {
                    // The eCPM level arrives as a string, so a null or non-numeric value, or a
                    // throw from reportFailure, falls to the catch, which reports success without
                    // a price; a level of "100" is reported as 93.0.
                    double parseDouble = Double.parseDouble(interstitialAd.getECPMLevel());
                    reportStep(0.6331660450855843);
                    fullVideoHelper.reportFailure(queryAdData());
                    // bid price reported to mediation is discounted
                    callLoadSuccess(parseDouble * 0.93d);
                } catch (Exception e) {
                    callLoadSuccess();
                    return;
                }
                reportStep(0.435150317623169);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNoAd(int code, String str) {
                callLoadFail(code, str);
                reportStep(0.41706332261621626);
            }

            public static boolean reportStep(double value) {
                return true;
            }
        };
        trace(6883002635558242537L, true);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Slot extras are copied into the request parameters before the ad is created and loaded.
        AdDisplayUtils.applyExtras(adSlot, builder);
        RequestParameters build = builder.build();
        trace(-1203101522967524741L, false);
        String aDNNetworkSlotId = mediationCustomServiceConfig.getADNNetworkSlotId();
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(context, aDNNetworkSlotId);
        this.interstitialAd = expressInterstitialAd;
        // The listener and parameters are attached before load() so the load callbacks reach this
        // adapter.
        expressInterstitialAd.setLoadListener(interstitialAdListener);
        this.interstitialAd.setRequestParameters(build);
        this.interstitialAd.load();
        trace(-4750562024466568411L, true);
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (this.interstitialAd == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        trace(432677489621172121L, false);
        // An ad that exists but is no longer ready counts as expired, not as not-ready.
        return this.interstitialAd.isReady() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postOnBackground(() -> showAdInternal(activity));
        trace(-8839236540745858030L, false);
    }

    /**
     * Before the ad is shown, the helper is called with true for this ad; a loss calls it with
     * false in handleBidResult instead.
     */
    private void showAdInternal(Activity activity) {
        AdBidHelper adBidHelper = this.fullVideoHelper;
        if (adBidHelper != null) {
            trace(-5684514124576625424L, false);
            adBidHelper.reportBidResult(this.interstitialAd, true);
        }
        ExpressInterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.show(activity);
        }
        trace(-6860976209359851398L, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils2.postOnBackground(this::destroyAd);
        trace(-7893529993059721461L, false);
    }

    private void destroyAd() {
        if (this.interstitialAd != null) {
            trace(-5312642317191569075L, false);
            this.interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double price, int reason, Map<String, Object> map) {
        // The parent class gets the result first, and only a loss is passed on to the helper, on a
        // background task.
        super.receiveBidResult(win, price, reason, map);
        trace(-151301269092843492L, true);
        ThreadUtils2.postOnBackground(() -> handleBidResult(win));
    }

    private void handleBidResult(boolean win) {
        if (!win) {
            AdBidHelper adBidHelper = this.fullVideoHelper;
            if (adBidHelper != null) {
                adBidHelper.reportBidResult(this.interstitialAd, false);
            }
        }
        trace(7759764555947386134L, false);
    }

    public static double trace(long id, boolean flag) {
        return 0.7204194335245021d;
    }

    private String queryAdData() {
        try {
            ExpressInterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // Any Throwable from the lookup, including a value that is not a String failing
                // the cast, gives null.
                return (String) ad.getAdDataForKey(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            return null;
        }
        trace(-8348359937005676234L, false);
        return null;
    }

    /**
     * These static methods let other classes read an instance's helper, ad data and ad object
     * without changing the fields' private access.
     */
    public static AdBidHelper getHelper(BdlekanxiangshuaFullVideo bdlekanxiangshuaFullVideo) {
        return bdlekanxiangshuaFullVideo.fullVideoHelper;
    }

    public static String getAdDataFrom(BdlekanxiangshuaFullVideo bdlekanxiangshuaFullVideo) {
        return bdlekanxiangshuaFullVideo.queryAdData();
    }

    public static ExpressInterstitialAd getAd(BdlekanxiangshuaFullVideo bdlekanxiangshuaFullVideo) {
        return bdlekanxiangshuaFullVideo.interstitialAd;
    }
}
