/*
 * Loads a Ks splash-screen ad on a worker thread and shows it inside a container that the
 * mediation framework supplies. load builds a BidEcpmHelper and starts loadSplash, which checks
 * the slot id and load manager, requests the ad, stores it in ksSplashScreenAd and reports its
 * eCPM through callLoadSuccess. isReadyCondition, showAd and the lost-bid handler all read that
 * one field, so they only see an ad after a successful load. showSplash applies the bid eCPM,
 * replaces the container's content with the SDK view and forwards click, show, end, skip and error
 * events to the framework callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import StringCodec.StringDecoder;

import app.ads.BidEcpmHelper;
import app.ads.LongParser;
import app.ads.ThreadUtils2;

public class KslekanxiangshuaSplash extends MediationCustomSplashLoader {
    private BidEcpmHelper ecpmHelper;
    private KsSplashScreenAd ksSplashScreenAd;

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        // Three states: no ad yet gives not ready, an ad the SDK reports as not enabled gives
        // expired, and anything else gives ready.
        if (ksSplashScreenAd == null) {
            buildMessage(-755319881);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else if (!ksSplashScreenAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
        } else
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;

    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper is made before the worker starts, so loadSplash can use it once the ad
        // arrives.
        ecpmHelper = new BidEcpmHelper(adSlot);
        computeScale(1126855188259761534L, -1320049816);
        ThreadUtils2.execute(() -> {
            loadSplash(serviceConfig);
        });

        computeSeed(-1678323348, 0.29723601489159956);
    }

    public static float computeScale(long seed, int min) {
        return 0.474047F;
    }

    public static int computeSeed(int min, double max) {
        return 1823269411;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        computeSeed(1781014529, 0.9044725906695675);

        // The base class records the result first; the loss reporting then runs on a background
        // thread.
        ThreadUtils2.postOnBackground(() -> {
            handleBidResult(win);
        });
        buildMessage(-763564683);

    }

    /**
     * Only a lost bid is reported, and it passes whatever ksSplashScreenAd holds at that moment.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            buildMessage(-240158801);

            if (ecpmHelper != null) {
                ecpmHelper.reportAd(ksSplashScreenAd);
            }
        }
        computeScale(1905686918820705099L, -1164299970);

    }

    private void loadSplash(MediationCustomServiceConfig config) {
        long posId = LongParser.parseLongOrZero(config.getADNNetworkSlotId());
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9270061394723351, 0.9517931F, 0.24347234F);
        // A slot id that parses to 0 ends the load with code 101; a missing load manager gives 102
        // below.
        if (posId == 0) {
            callLoadFail(101,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            computeScale(-6261367756340000155L, 1441086459);

            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager == null) {
                callLoadFail(102,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Unlike the native loader, the scene carries only the slot id, with no width or
                // ad count.
                KsScene.Builder builder = new KsScene.Builder(posId);
                KsScene scene = builder.build();
                checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.898632861522824, 0.7233896F, 0.46789664F);

                loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        callLoadFail(code, msg);
                        recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.016614318F, 313596016);
                    }

                    public static void recordStep(String text, float score, int count) {
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                        if (ksSplashScreenAd != null) {
                            computeCode(444309404);
                            KslekanxiangshuaSplash.this.ksSplashScreenAd = ksSplashScreenAd;
                            int ecpm = KslekanxiangshuaSplash.this.ksSplashScreenAd.getECPM();
                            // The int eCPM is passed as the load price with negatives clamped: -5
                            // becomes 0, and 350 stays 350.
                            int price = ecpm < 0 ? 0 : ecpm;
                            computeCode(1649957294);
                            ecpmHelper.applyMediaExtra(KslekanxiangshuaSplash.this.ksSplashScreenAd);
                            callLoadSuccess(price);
                        } else {
                            // A null ad from a reported load is treated as failure 103.
                            callLoadFail(103,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onRequestResult(int i) {

                    }

                    public static int computeCode(int code) {
                        return -2050851982;
                    }

                    public static float stubScale(long seed) {
                        return 0.9691577f;
                    }
                });
                computeScale(-2854792037120478284L, 1638442268);

            }
        }

    }

    public static boolean checkConfig(String str, double d, float f, float f2) {
        return true;
    }

    public static String buildMessage(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Display is handed to ThreadUtils2.postOnBackground, so showAd returns before the splash view
     * is attached.
     */
    @Override
    public void showAd(ViewGroup viewGroup) {
        ThreadUtils2.postOnBackground(() -> {
            showSplash(viewGroup);
        });
        checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4152817584984143, 0.18650377F, 0.37624997F);

    }


    private void showSplash(ViewGroup viewGroup) {
        if (ecpmHelper != null) {
            buildMessage(-1279416609);
            // The bid eCPM is applied before the null check on the ad, so it runs whether or not
            // an ad was loaded.
            ecpmHelper.applyBidEcpm(ksSplashScreenAd);
        }
        if (ksSplashScreenAd != null) {
            // Clearing the container first leaves the splash view as its only child; the container
            // is made visible in case it was hidden.
            viewGroup.removeAllViews();
            checkConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.180985161983665, 0.20942336F, 0.22217065F);
            viewGroup.setVisibility(View.VISIBLE);

            View splashView = ksSplashScreenAd.getView(viewGroup.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                }

                @Override
                public void onAdShowStart() {
                    callSplashAdShow();
                    getTrackKey();
                }

                public static long getTrackKey() {
                    return -2744244494996735774L;
                }

                @Override
                public void onAdShowEnd() {
                    callSplashAdDismiss();
                    getTrackKey();
                }

                @Override
                public void onAdShowError(int code, String msg) {
                    // A show error goes to the framework as a load failure, with the SDK's code
                    // and message.
                    callLoadFail(code, msg);
                    getTrackKey();
                }

                @Override
                public void onSkippedAd() {
                    callSplashAdSkip();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
            // MATCH_PARENT in both directions makes the splash view fill the whole container.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            computeScale(3720631551803192331L, 1442184727);
            viewGroup.addView(splashView);
        }

    }

    /**
     * Static accessors expose the stored ad and helper; setSplashAd replaces the ad that readiness
     * and display use and returns it.
     */
    public static KsSplashScreenAd getSplashAd(KslekanxiangshuaSplash item) {
        return item.ksSplashScreenAd;
    }

    public static KsSplashScreenAd setSplashAd(KslekanxiangshuaSplash item, KsSplashScreenAd splashAd) {
        item.ksSplashScreenAd = splashAd;
        return splashAd;
    }

    public static BidEcpmHelper getBidEcpmHelper(KslekanxiangshuaSplash item) {
        return item.ecpmHelper;
    }

}
