/*
 * Connects a network RewardVideoAD to the mediation SDK's custom reward-video loader. load builds
 * a BiddingReporter from the slot and reads the user ID and mute flag. It then creates the
 * RewardVideoAD with a listener that turns each network event into the matching call* method of
 * the base loader, optionally attaches server-side verification, and starts loading. showAd and
 * receiveBidResult post their work to a background thread. Both read the rewardVideoAd and
 * adHelper fields that load sets, so load must run before either of them.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import StringCodec.StringDecoder2;

import app.ads.ThreadUtils2;
import app.ads.BiddingReporter;
import com.lannorel.lekanxiangshua.AdHelper;

public class GdtlekanxiangshuaRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Created in load; the listener callbacks, showAd, handleBidResult and isReadyCondition all
     * read it, so it is null until load has run.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Rebuilt from the slot on each load; it receives the loaded ad's extra info and is told of
     * the win before a show and of a lost bid.
     */
    private BiddingReporter adHelper;

    @Override
    public void load(final Context context,final AdSlot adSlot,final MediationCustomServiceConfig serviceConfig) {
        adHelper = new BiddingReporter(adSlot);
        getSeedId();

        // Defaults used when adSlot is null: no user ID, so server-side verification is skipped,
        // and a mute flag of false.
        String mUserID = null;
        boolean mIsMuted = false;
        if (adSlot != null) {
            mUserID = adSlot.getUserID();
            getFactor(0.883817731108976d);
            final IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                mIsMuted = mediationAdSlot.isMuted();
            }
        }
        getTag(true, 0.24079937F, false);
        // The last constructor argument is the negation of the slot's mute flag, so a muted slot
        // passes false.
        rewardVideoAd = new RewardVideoAD(context, serviceConfig.getADNNetworkSlotId(), new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {

                        // The reporter gets the loaded ad before success is reported to the
                        // mediation layer.
                        adHelper.handleExtraInfo(rewardVideoAd);
                        formatValue(0.6691262007139064d);
                        // In bidding mode the ad's own eCPM is the price; a negative value is
                        // clamped, so getECPM returning -1 reports callLoadSuccess(0.0). Other
                        // modes report success with no price.
                        if (isBidding()) {
                            double ecpm = rewardVideoAd.getECPM();
                            if (ecpm < 0 ) {
                                ecpm = 0;
                            }
                            callLoadSuccess(ecpm);
                        } else {
                            getBacUtil(-8935250959995443503L, -7624865865546151219L, 0.17398105404624575d, true);
                            callLoadSuccess();
                        }
                    }


                    // Cache completion is forwarded separately from load success, so the mediation
                    // layer can tell a loaded ad from one whose video is ready.
                    @Override
                    public void onVideoCached() {
                        callAdVideoCache();
                        formatValue(0.35999506473168796d);
                    }

                    @Override
                    public void onADShow() {
                        callRewardVideoAdShow();
                        getBacUtil(-93270483211678823L, -1450707095943031965L, 0.6892803503755806d, false);
                    }

                    // Exposure is not forwarded; the show event reaches the mediation layer only
                    // through onADShow.
                    @Override
                    public void onADExpose() {

                    }

                    @Override
                    public void onReward(Map<String, Object> map) {

                        // Wraps the network's reward map in a MediationRewardItem; the amount and
                        // name come from the slot, not from the map.
                        callRewardVideoRewardVerify(new MediationRewardItem() {
                            @Override
                            public boolean rewardVerify() {
                                // Verification passes only when the map holds a non-null value
                                // under the decoded key; a missing key or a null value means the
                                // reward is not verified.
                                return map.get(StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{})) != null;
                            }
                            @Override
                            public Map<String, Object> getCustomData() {
                                // Returns the network's map object itself, so the mediation layer
                                // sees every entry the network sent.
                                return map;
                            }

                            @Override
                            public float getAmount() {
                                // With a null slot the amount is 0, and getRewardName below
                                // returns an empty string.
                                if (adSlot != null) {
                                    describeAmount(0.54223275F);
                                    return adSlot.getRewardAmount();
                                }
                                return 0;
                            }

                            @Override
                            public String getRewardName() {
                                if (adSlot != null) {
                                    describe();
                                    return adSlot.getRewardName();
                                }
                                return "";
                            }

                            public static String describe() {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static String describeAmount(float amount) {
                                return StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }

                            public static float computeWeight(int index, long seed, boolean flag, double ratio) {
                                return 0.15149623F;
                            }
                        });
                        noteReward(-615099633, 0.9766295F);
                    }

                    @Override
                    public void onADClick() {

                        callRewardVideoAdClick();
                        getBacUtil(-3772148416266346263L, 7350293975518268361L, 0.04248924239947571d, true);
                    }

                    @Override
                    public void onVideoComplete() {

                        callRewardVideoComplete();
                        formatValue(0.2710648835897209d);
                    }

                    @Override
                    public void onADClose() {

                        callRewardVideoAdClosed();
                        getBacUtil(5061876314606073233L, 5430679101421443262L, 0.7074032621012698d, true);
                    }

                    // A non-null error passes its own code and message through; a null error is
                    // reported as code 40000 with a fixed decoded message.
                    @Override
                    public void onError(AdError error) {
                        if (error != null) {
                            callLoadFail(error.getErrorCode(),
                                    error.getErrorMsg());
                        } else {
                            getBacUtil(7638078636112224044L, 1505593038504444896L, 0.4860215707003094d, true);
                            callLoadFail(40000, StringDecoder2.decode(
                            new byte[]{},
                            new byte[]{}));
                        }
                    }

                    public static void noteReward(int code, float amount) {
                    }

                    public static String formatTag(String tag, float weight) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static String formatValue(double value) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean getBacUtil(long paramLong1, long paramLong2, double ppparamDouble, boolean paramBoolean) {
                        return true;
                    }
                }, !mIsMuted);
        getRatio();

        // The verification options are set only for a non-empty user ID, and before loadAD, so the
        // network's server callback can carry that ID.
        if (!TextUtils.isEmpty(mUserID)) {
            // Set the reward verification configuration information for callback by the server.
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions
                    .Builder()
                    .setUserId(mUserID);
            getFactor(0.5459543800047818d);
            this.rewardVideoAd.setServerSideVerificationOptions(builder.build());
        }


        // Call the loadAD method to start loading ads.
        rewardVideoAd.loadAD();
    }

    /**
     * The base class records the result first; the platform notification then runs on a background
     * thread so this call returns at once.
     */
    @Override
    public void receiveBidResult(final boolean win, final double winnerPrice, final int lossReason,
            final Map<String, Object> tkInfo) {
        super.receiveBidResult(win, winnerPrice, lossReason, tkInfo);

        ThreadUtils2.postOnBackground(new Runnable() {
            @Override
            public void run() {
                handleBidResult(win);
            }
        });
    }

    /**
     * Only a loss is sent from here; a win is sent in showAd just before the ad is shown, so win
     * == true does nothing.
     */
    private void handleBidResult(boolean win) {
        // Return the bidding result to the corresponding platform.
        // The win parameter represents the bidding result of the current advertising source
        if (!win) {
            // If the bidding is lost, send the return notification loss to the corresponding platform.
            if (adHelper != null) {
                adHelper.sendWin(rewardVideoAd, win);
            }
        }
    }


    /**
     * Display runs on a background thread; an ad that isValid no longer accepts is reported
     * through callRewardVideoError instead of being shown.
     */
    @Override
    public void showAd(final Activity activity) {
        ThreadUtils2.postOnBackground(new Runnable() {
            @Override
            public void run() {
                // Check the readiness of the ad before displaying it.
                if (rewardVideoAd.isValid()) {
                    // Send the winning notice to the corresponding platform before the advertisement is displayed
                    if (adHelper != null) {
                        // true means the current advertising source wins, false means losing
                        adHelper.sendWin(rewardVideoAd, true);
                    }
                    getSeedId();
                    if (rewardVideoAd != null) { rewardVideoAd.showAD(activity); }
                } else {
                    callRewardVideoError();
                    getTag(true, 0.3657992F, false);
                }
            }
        });
        getScale(0.6962397062376338d, false, false, -647214054);
    }

    /**
     * Readiness is decided by AdHelper.checkAdReady on the current ad, which is null before load.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.checkAdReady(rewardVideoAd);
    }

    /**
     * A bidding type of 1 selects the price-reporting branch in onADLoad.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static float getScale(double ratio, boolean flag, boolean enabled, int seed) {
        return 0.72573864F;
    }

    public static long getSeedId() {
        return 412569046689884818L;
    }

    public static double getRatio() {
        return 0.8321111112776436d;
    }

    public static String getTag(boolean flag, float weight, boolean enabled) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double getFactor(double ppparamDouble) {
        return 0.5906766200452922d;
    }
}
