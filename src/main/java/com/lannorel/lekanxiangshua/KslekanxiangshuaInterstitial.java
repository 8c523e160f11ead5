package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.BidEcpmHelper;
import app.ads.ThreadUtils2;
import app.ads.LongParser;

public class KslekanxiangshuaInterstitial extends  MediationCustomInterstitialLoader{
    /**
     * Holds the first ad from the last successful load. It stays null after a failed load, which
     * makes isReadyCondition answer not ready and makes showing a no-op.
     */
    private KsInterstitialAd ad;

    private BidEcpmHelper wrapper;
    /**
     * Defaults to false, which keeps video sound on unless the mediation slot is muted.
     */
    private boolean muted;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {

        // Built before loading is deferred, so the show and bid paths can use it even if loadAd
        // returns early.
        wrapper = new BidEcpmHelper(adSlot);
        ThreadUtils2.execute(() -> loadAd(adSlot, serverConfig));
    }

    private void loadAd(AdSlot adSlot,MediationCustomServiceConfig serverConfig) {

        if (adSlot != null) {

            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }

        String adnSlotIdStr = serverConfig.getADNNetworkSlotId();
        // A slot id that parses to 0 ends the load with code 101 before any SDK call.
        long adnSlotId = LongParser.parseLongOrZero(adnSlotIdStr);
        if (adnSlotId == 0) {
            callLoadFail(101, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // Code 102 is reported when KsAdSDK provides no load manager.
        if (mLoadManager == null) {
            callLoadFail(102,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            return;

        }


        KsScene scene = new KsScene.Builder(adnSlotId).build();
        mLoadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            // Left empty; the outcome arrives through onError or onInterstitialAdLoad.
            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onError(int code, String msg) {
                callLoadFail(code, msg);

            }


            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                // Only the first ad is used; a null or empty list fails with code 103.
                if (adList != null && adList.size() > 0) {
                    ad = adList.get(0);
                    ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            callInterstitialShow();
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onPageDismiss() {
                            callInterstitialClosed();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            // A playback error is passed to the load-failure callback with the
                            // first code, and the second code is appended to the message.
                            callLoadFail(i, Decoder.decode(new byte[]
                                {}, new byte[]{}) + i1);
                        }

                        @Override
                        public void onVideoPlayStart() {
                        }

                        // Video start, end and skip events are not forwarded; the interstitial
                        // callbacks used here cover only click, show and close.
                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onSkippedAd() {

                        }
                    });

                    // Negative ECPM values are clamped, so -3 is reported as 0.
                    int ecpm = ad.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                   // Media extras are applied to the ad before callLoadSuccess tells the mediation
                   // side it is loaded.
                   wrapper.applyMediaExtra(ad);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103,
                            Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * A lost bid hands the held ad to BidEcpmHelper.reportAd; a winning bid does nothing here.
     */
    private void handleBidResult(boolean success){
        if (!success) {
            if (wrapper != null) {
                wrapper.reportAd(ad);
            }
        }
    }


    private void showInterstitialAd(Activity activity){
        if (wrapper != null) {
            // The bid ECPM is applied immediately before showing, after any bid result has
            // arrived.
            wrapper.applyBidEcpm(ad);}
        if (ad != null){

            // No orientation is set, unlike the full-screen loader; only the sound follows the
            // muted flag.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!muted)
                    .build();

          ad.showInterstitialAd(activity, videoPlayConfig);
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postOnBackground(()-> showInterstitialAd(activity));
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (ad == null)
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;

        // With an ad loaded, this returns ADN_NO_READY_API, since no expiry check is made for
        // interstitials here, unlike the full-screen loader's isAdEnable test.
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        // The superclass handles the result first, and the loss reporting is then posted through
        // ThreadUtils2.
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);

        ThreadUtils2.postOnBackground(()-> handleBidResult(win));
    }

}
