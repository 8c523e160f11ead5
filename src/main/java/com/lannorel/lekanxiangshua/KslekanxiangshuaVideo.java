/*
 * Loads a KsAdSDK rewarded video and exposes it through the openadsdk mediation custom
 * reward-video loader. load creates a BidEcpmHelper and then runs loadAd on ThreadUtils2's
 * executor. loadAd stores orientation and mute from the AdSlot in fields, builds a KsScene from
 * the numeric slot id and requests ads. The first returned ad goes into rewardAd, gets a listener
 * that forwards its events to the mediation callbacks, and reports its ECPM as the load price.
 * isReadyCondition, receiveBidResult and showAd all act on that shared rewardAd, and showAd uses
 * the orientation and mute captured during loading, so a load has to happen first.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import StringCodec.StringDecoder2;

import app.ads.BidEcpmHelper;
import app.ads.ThreadUtils2;
import app.ads.LongParser;

public class KslekanxiangshuaVideo extends MediationCustomRewardVideoLoader {
    /**
     * Null until onRewardVideoAdLoad runs with a non-empty list, and it is set from the SDK
     * callback. isReadyCondition, handleBidResult and showRewardVideo all read it.
     */
    private KsRewardVideoAd rewardAd;
    private BidEcpmHelper adHelper;
    /**
     * Copied from the AdSlot during loadAd, and showRewardVideo treats the value 2 as landscape.
     * It stays 0 when the slot is null.
     */
    private int orientation;
    /**
     * The default of false means sound is enabled at show time, unless the mediation slot reports
     * muted.
     */
    private boolean muted;
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The helper is created on the calling thread before the async load starts, so it exists
        // by the time the load and bid callbacks use it. Each call to load replaces it.
        adHelper = new BidEcpmHelper(adSlot);
        // The actual request runs on the executor, so load returns before any success or failure
        // is reported.
        ThreadUtils2.execute(() -> loadAd(adSlot, mediationCustomServiceConfig));
        markLoading(true);
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        String adUserId = null;
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            traceValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), -836562230);
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
            traceValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1330280406);
            adUserId = adSlot.getUserID();
        }

        // A slot id that parses to 0 is treated as unusable, and the check below ends the load
        // with code 101 before the SDK is touched.
        long posId = LongParser.parseLongOrZero(mediationCustomServiceConfig.getADNNetworkSlotId());

        if (posId == 0) {
            traceText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            callLoadFail(101, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        traceValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1811815230);
        // Code 102 is reported when KsAdSDK hands back no load manager, and no request is made.
        if (loadManager == null) {
            callLoadFail(102, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posId);
        loadScale();
        // The extra data carries adUserId, which is still null when adSlot was null, so the map
        // may hold a null value.
        HashMap<String, String> extraData = new HashMap<>();
        extraData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adUserId);
        builder.rewardCallbackExtraData(extraData);
        KsScene adScene = builder.build();
        markLoading(true);
        loadManager.loadRewardVideoAd(adScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The SDK's own error code and message are passed to the mediation layer
                // unchanged.
                callLoadFail(code, msg);
                errorWeight(true, 0.24445039F, 0.2328946F, 0.6989249324603383);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // A null or empty list fails with code 103, and when several ads arrive only the
                // first is kept.
                if (list != null && !list.isEmpty()) {
                    rewardAd = list.get(0);
                    listWeight(0.65207654F, 0.9935355123502442);
                    // The interaction listener is attached before callLoadSuccess, so every later
                    // show, click, close and reward event on this ad reaches the mediation
                    // callbacks.
                    rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callRewardVideoAdClick();
                            clickWeight();
                        }

                        @Override
                        public void onPageDismiss() {
                            callRewardVideoAdClosed();
                            noteEvent(1100710382);
                        }

                        @Override
                        public void onVideoPlayError(int errorCode, int extra) {
                            // A playback error is reported through callLoadFail with the SDK error
                            // code, and the extra int is appended to the message text.
                            callLoadFail(errorCode, StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                            noteEvent(-626610948);
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {
                            callRewardVideoSkippedVideo();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callRewardVideoAdShow();
                            noteEvent(-522322535);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callRewardVideoComplete();
                            noteEvent(501040687);
                        }

                        @Override
                        public void onRewardVerify() {
                            // The reward item always reports verified. Its amount and name come
                            // from the adSlot captured by the enclosing load, giving 0 and null
                            // when there was no slot.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return new HashMap<>();
                                }

                                @Override
                                public float getAmount() {
                                    if (adSlot != null) {
                                        amountCheck(StringDecoder2.decode(new byte[]{}, new byte[]{}), true,
                                                StringDecoder2.decode(new byte[]{}, new byte[]{}), 529140536);
                                        return adSlot.getRewardAmount();
                                    }
                                    return 0;
                                }

                                @Override
                                public String getRewardName() {
                                    if (adSlot != null) {
                                        nameCheck();
                                        return adSlot.getRewardName();
                                    }
                                    return null;
                                }

                                public static int amountCheck(String text, boolean flag, String extra, int seed) {
                                    return 452114120;
                                }

                                public static boolean nameCheck() {
                                    return false;
                                }

                                public static int itemWeight(String text, int seed, String extra, double factor) {
                                    return -1998299108;
                                }
                            });
                            clickWeight();
                        }

                        @Override
                        public void onExtraRewardVerify(int i) {

                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }

                        @Override
                        public void onRewardVerify(Map<String, Object> map) {


                        }

                        public static void noteEvent(int code) {
                        }

                        public static float clickWeight() {
                            return 0.83732206F;
                        }
                    });
                    listWeight(0.5614304F, 0.7177908928841095);
                    int ecpm = rewardAd.getECPM();
                    // A negative ECPM is clamped to 0, so -1 becomes price 0, while 350 passes
                    // through as 350.
                    int price = ecpm >= 0 ? ecpm : 0;
                    errorWeight(true, 0.93747944F, 0.9795427F, 0.03396730993131869);
                    // Media extras are applied to the ad before success is reported, so they are
                    // in place when the mediation layer reads the result.
                    adHelper.applyMediaExtra(rewardAd);
                    callLoadSuccess(price);
                } else {
                    callLoadFail(103, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                resultWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8379535F);
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {
            }

            public static double errorWeight(boolean flag, float first, float second, double factor) {
                return 0.9285611799441023;
            }

            public static String describe(String text, float factor) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double listWeight(float factor, double seed) {
                return 0.8654795173111571;
            }

            public static float resultWeight(String text, float factor) {
                return 0.41573662F;
            }
        });
        checkText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The field is read once into a local, so a concurrent load replacing rewardAd cannot
        // change the ad between the null check and isAdEnable.
        KsRewardVideoAd ksRewardVideoAd = rewardAd;
        if (ksRewardVideoAd == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else {
            // A loaded ad that KsAdSDK no longer reports as enabled is returned as expired rather
            // than not ready.
            if (ksRewardVideoAd.isAdEnable()) {
                traceText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
            }
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winEcpm, int lossReason, Map<String, Object> extra) {
        // The base class handles the bid result first, and then the loss handling is posted to a
        // background thread so this callback returns at once.
        super.receiveBidResult(isWin, winEcpm, lossReason, extra);
        markLoading(false);
        ThreadUtils2.postOnBackground(() -> handleBidResult(isWin));
        checkText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void handleBidResult(boolean isWin) {
        // Only a lost bid leads to reporting rewardAd through the helper. rewardAd is passed as it
        // is, which can be null if the load failed.
        if (!isWin) {
            markLoading(false);
            if (adHelper != null) {
                adHelper.reportAd(rewardAd);
            }
        }
        traceValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), 97952245);
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is posted to the background and runs through showRewardVideo, so this call
        // returns before the ad appears.
        ThreadUtils2.postOnBackground(() -> showRewardVideo(activity));
    }


    private void showRewardVideo(Activity activity) {
        if (adHelper != null) {
            loadScale();
            // The bid ECPM is applied through the helper before the null check on rewardAd, so it
            // also receives a null ad when nothing loaded.
            adHelper.applyBidEcpm(rewardAd);
        }
        // With no loaded ad, nothing is shown and no callback fires.
        if (rewardAd != null) {
            // orientation 2 is landscape
            boolean landscape = orientation == 2;
            loadScale();
            // Sound follows the slot's mute flag, so orientation 2 with muted true shows landscape
            // with sound off, and orientation 1 with muted false shows portrait with sound.
            KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(landscape)
                    .videoSoundEnable(!muted)
                    .build();
            rewardAd.showRewardVideoAd(activity, ksVideoPlayConfig);
        }
        checkText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static float loadScale() {
        return 0.735766F;
    }

    public static boolean checkText(String text) {
        return false;
    }

    public static String traceText(String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float traceValue(String text, int seed) {
        return 0.7822652F;
    }

    public static double markLoading(boolean loading) {
        return 0.009945831864080934;
    }
}
