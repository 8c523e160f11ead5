/*
 * Bridges an interstitial slot of the mediation layer to a KsInterstitialAd loaded through
 * KsAdSDK. It follows the same load, show and bid path as the full-screen loader, with two
 * differences: only the mute flag is taken from the AdSlot, and orientation is not. The ad, the
 * helper and the muted flag are fields set during loading and read later by showAd,
 * isReadyCondition and the bid handler. Of the ad's events, only click, show and page dismissal
 * reach the mediation callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.BidEcpmHelper;
import app.ads.ThreadUtils2;
import app.ads.LongParser;

public class KslekanxiangshuaFullscreen extends MediationCustomFullVideoLoader {
    /**
     * Created in load from the slot; it stays null until load runs, which is why the show and
     * bid-result paths check it.
     */
    private BidEcpmHelper wrapper;
    /**
     * Holds the first ad from the last successful load. It stays null when loading fails, so
     * isReadyCondition reports not ready and showFullScreenAd does nothing.
     */
    private KsFullScreenVideoAd ad;

    /**
     * Copied from AdSlot.getOrientation during loadAd. The default of 0 shows the ad in portrait,
     * because only the value 2 selects landscape.
     */
    private int orientation ;
    /**
     * Defaults to false, so sound stays on unless the mediation slot reports muted.
     */
    private boolean muted;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {
        // The helper is built before loading is deferred, so it exists even when loadAd stops
        // early on a bad slot id.
        wrapper = new BidEcpmHelper(adSlot);

        ThreadUtils2.execute(() -> loadAd(adSlot, serverConfig));
    }


    private void loadAd(AdSlot adSlot,MediationCustomServiceConfig serverConfig){

        if (adSlot != null) {

            orientation = adSlot.getOrientation();
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }

        }


        String adnSlotIdStr = serverConfig.getADNNetworkSlotId();
        // A slot id that parses to 0 is treated as missing, and the load ends with code 101 before
        // KsAdSDK is touched.
        long adnSlotId = LongParser.parseLongOrZero(adnSlotIdStr);
        if (adnSlotId == 0) {
            callLoadFail(101, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // Code 102 covers an SDK that returns no load manager.
        if (mLoadManager == null) {
            callLoadFail(102,
                    Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        KsScene scene = new KsScene.Builder(adnSlotId).build();
        mLoadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callLoadFail(code, msg);

            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                // Only the first ad in the list is kept; a null or empty list fails with code 103.
                if (list != null && list.size() > 0) {
                    ad = list.get(0);
                    ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callFullVideoAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callFullVideoAdClosed();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            // Playback failures go through the load-failure callback: the first
                            // code becomes the error code and the second is appended to the
                            // decoded message.
                            callLoadFail(i, Decoder.decode(new byte[]
                                {}, new byte[]{}) + i1);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callFullVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callFullVideoAdShow();
                        }

                        @Override
                        public void onSkippedVideo() {
                            callFullVideoSkippedVideo();
                        }
                    });
                    // A negative ECPM is clamped, so -5 is reported as 0 and callLoadSuccess never
                    // receives a negative price.
                    int ecpm = ad.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    // The helper sees the ad before success is reported, so the mediation side is
                    // told only after the media extras are applied.
                    wrapper.applyMediaExtra(ad);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103,
                            Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }
        });
    }

    /**
     * Only a lost bid has an effect: the held ad is handed to BidEcpmHelper.reportAd, while a win
     * leaves it for showing.
     */
    private void handleBidResult(boolean success){
        if (!success) {
            if (wrapper != null) {
                wrapper.reportAd(ad);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postOnBackground(()-> showFullScreenAd(activity));
    }

    private void showFullScreenAd(Activity activity){
        if (wrapper != null) {
            // The bid ECPM is applied to the ad just before it is shown.
            wrapper.applyBidEcpm(ad);}
        if (ad != null){

            // orientation 2 is landscape
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(orientation == 2)
                    .videoSoundEnable(!muted)
                    .build();
            // For example, orientation 2 with muted true gives landscape playback with sound off.
            ad.showFullScreenVideoAd(activity, videoPlayConfig);
        }


    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (ad == null)
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;


        // A loaded ad that KsAdSDK no longer reports as enabled counts as expired rather than not
        // ready.
        if (ad.isAdEnable()){
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }else
            return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        // The superclass receives the result first, and the loss handling is then posted through
        // ThreadUtils2.
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);
        ThreadUtils2.postOnBackground(()-> handleBidResult(win));
    }


}
