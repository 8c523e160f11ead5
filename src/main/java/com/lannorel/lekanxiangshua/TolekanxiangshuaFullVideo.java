/*
 * Loads an ATSDK interstitial (ATInterstitial) and exposes it through the openadsdk mediation
 * full-screen video loader. load creates an AdInfoReporter and runs loadInterstitial on
 * ThreadUtils2's executor. loadInterstitial requires an Activity context, creates the interstitial
 * for the configured slot id, and attaches a listener that turns ATSDK load results into
 * callLoadSuccess or callLoadFail and forwards show, click, close and completion events. showAd
 * and isReadyCondition both read the shared interstitialAd field, which stays null until a load
 * has run with an Activity.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import StringCodec.StringDecoder2;

import app.ads.AdInfoReporter;
import app.ads.ThreadUtils2;
import app.ads.DisplayUtils2;

public class TolekanxiangshuaFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Assigned on the executor thread, then read from the show and readiness paths on other
     * threads.
     */
    private ATInterstitial interstitialAd;
    /**
     * Created in load before the async work starts, so both the show callback and the load
     * callback can use it to report ad info.
     */
    private AdInfoReporter slotHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        slotHelper = new AdInfoReporter(adSlot);
        mixSeed(0.18641561822812103, false, true, true);
        ThreadUtils2.execute(() -> loadInterstitial(context, mediationCustomServiceConfig));
    }

    private void loadInterstitial(Context context, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Any context other than an Activity fails at once with code 12500, and no interstitial is
        // created.
        if (context instanceof Activity) {
            computeToken(0.021629393f, 1224127480, -1289731029094901931L, 0.7615331260924675);
            interstitialAd = new ATInterstitial(context, mediationCustomServiceConfig.getADNNetworkSlotId());
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    slotHelper.reportAdInfo(entity);
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1244598884, 0.0036078069404354984);
                    callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    callFullVideoAdClick();
                    getWeight(0.550110835009894);
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    callFullVideoAdClosed();
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1208690152, 0.9053759100403139);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    String msg;
                    // A null error still produces a load failure with code 12500. Otherwise the
                    // message is formatted from the code and the full error info, and parseIntOr
                    // falls back to 12500 for the numeric code.
                    if (adError != null) {
                        getWeight(0.22210880875999217);
                        msg = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(DisplayUtils2.parseIntOr(adError.getCode(), 12500), msg);
                    } else {
                        callLoadFail(12500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 483636420, 0.43392845985712936);
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    callFullVideoComplete();
                    getWeight(0.6597949344382601);
                }

                @Override
                public void onInterstitialAdLoaded() {
                    // Readiness is checked again here, and when the ad is not ready no success or
                    // failure is reported at all.
                    if (interstitialAd != null && interstitialAd.isAdReady()) {
                        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 577491919, 0.8919751051805112);
                        // In bidding mode, the price comes from the first valid cached ad. If that
                        // cache list is null or empty, neither callLoadSuccess variant runs,
                        // although callAdVideoCache below still does.
                        if (isBiddingMode()) {
                            List<ATAdInfo> atTopAdInfoList = interstitialAd.checkValidAdCaches();
                            if (atTopAdInfoList != null && !atTopAdInfoList.isEmpty()) {
                                ATAdInfo atTopAdInfo = atTopAdInfoList.get(0);
                                logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 717846130, 0.25354455667306397);
                                double ecpm = atTopAdInfo.getEcpm();
                                if (ecpm < 0.0) {
                                    ecpm = 0.0;
                                }
                                // Negative ECPM is clamped first and then multiplied by 100, so
                                // 1.25 becomes a price of 125.0 and -0.5 becomes 0.0.
                                double price = ecpm * 100.0;
                                slotHelper.reportAdInfo(atTopAdInfo);
                                logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1949032997, 0.7588238518569522);
                                callLoadSuccess(price);
                            }
                        } else {
                            getWeight(0.19539598702751582);
                            callLoadSuccess();
                        }
                        // The cache callback fires after either success branch, and also after a
                        // bidding load whose cache list was empty.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // Unlike the load-fail path, adError is not null-checked here, and a video
                    // error is reported as a load failure.
                    String msg = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    getWeight(0.2665375001266629);
                    callLoadFail(DisplayUtils2.parseIntOr(adError.getCode(), 12500), msg);
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                }

                public static void logEvent(String str, int j, double d) {
                }

                public static float getWeight(double d) {
                    return 0.90224457f;
                }
            });
            interstitialAd.load();
        } else {
            callLoadFail(12500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        computeToken(0.70738804f, -1778701616, 6483403425258822539L, 0.8521804904396695);
    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted to a background thread, and showInterstitial does nothing when no ad
        // was created.
        ThreadUtils2.postOnBackground(() -> showInterstitial(activity));
        computeToken(0.6374869f, -268760206, -2593160098558754787L, 0.05894300336498437);
    }

    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            scaleCode(0.8385464135087471);
            interstitialAd.show(activity);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        // Readiness is checked on the executor while the caller waits up to 500 ms. A timeout, an
        // interruption or an exception from checkReady all end in AD_IS_NOT_READY.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils2.submit(() -> checkReady());
        try {
            computeToken(0.71184963f, -1281590418, 1584960925959380616L, 0.30367720892414796);
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500L, TimeUnit.MILLISECONDS);
            // A null result from the future is also treated as not ready.
            if (adIsReadyStatus != null) return adIsReadyStatus;
            scaleCode(0.4532423112999008);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            computeToken(0.97369033f, -1193300026, 4580896286497692041L, 0.5164681559533332);
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    private MediationConstant.AdIsReadyStatus checkReady() throws Exception {
        // Only ATSDK's isAdReady is consulted, so this adapter never reports AD_IS_EXPIRED.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            mixSeed(0.39713173374802024, true, true, true);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }


    public boolean isBiddingMode() {
        // A bidding type of 1 selects the price-reporting success path in onInterstitialAdLoaded.
        return getBiddingType() == 1;
    }

    public static double getBaseRate() {
        return 0.8562602412974571;
    }

    public static long computeToken(float weightA, int jumpSeed, long checkKey, double scoreFactor) {
        return 6324618405632048871L;
    }

    public static long mixSeed(double factor, boolean tokenOk, boolean metaOk, boolean budgetOk) {
        return -3255710707078333461L;
    }

    public static int scaleCode(double seed) {
        return 1430283260;
    }

    /**
     * This static accessor exposes an instance's reporter to other code, and the result is null
     * before load has been called.
     */
    public static AdInfoReporter getSlotHelper(TolekanxiangshuaFullVideo item) {
        return item.slotHelper;
    }

    /**
     * This static accessor returns the instance's interstitial, which is null until a load has run
     * with an Activity context.
     */
    public static ATInterstitial getInterstitial(TolekanxiangshuaFullVideo item) {
        return item.interstitialAd;
    }
}
