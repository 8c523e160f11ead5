/*
 * Adapts a mobads RewardVideoAd to the MediationCustomRewardVideoLoader contract. load hands
 * building and requesting the ad to a ThreadUtils2 worker. The anonymous listener forwards each
 * SDK event to the matching call* method of the base class. showAd, receiveBidResult and
 * isReadyCondition later act on the same rewardVideoAd field, which is shared across threads.
 * Before loadRewardAd assigns that field, isReadyCondition reports not ready and playRewardAd
 * shows nothing. An AdBidHelper built from the AdSlot in load carries the bid reporting for the
 * load, the win and the loss.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ThreadUtils2;
import app.ads.AdBidHelper;
import app.ads.AdDisplayUtils;

/**
* Bd激励视频
 */
public class BdlekanxiangshuaVideo extends MediationCustomRewardVideoLoader {

    /**
     * Assigned on the worker thread inside loadRewardAd before load() is called on it; null until
     * then.
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * Created in load from the AdSlot; stays null if load never ran, which handleBidResult and
     * playRewardAd check for.
     */
    private AdBidHelper rewardHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        rewardHelper = new AdBidHelper(adSlot);
        // Building and loading run off the caller's thread, so load returns before any result; the
        // outcome arrives later through the listener callbacks.
        ThreadUtils2.execute(() -> loadRewardAd(adSlot, context, serviceConfig));
        checkState(0.10977580497199224, true, 0.8323053818536714, false);
    }

    private void loadRewardAd(AdSlot adSlot, Context context, MediationCustomServiceConfig serviceConfig) {
        RewardVideoAd.RewardVideoAdListener rewardAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                callRewardVideoAdShow();
                getFactor();
            }

            @Override
            public void onAdClose(float v) {
                callRewardVideoAdClosed();
                getFactor();
            }

            @Override
            public void onAdFailed(String s) {
                // Load failures are reported with code -1 and the SDK's message passed through as
                // given.
                callLoadFail(-1, s);
                getFactor();
            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
                getFactor();
            }

            @Override
            public void onRewardVerify(boolean valid, Map<String, Object> extraInfo) {
                // The reward item reads name and amount from the AdSlot when asked, falling back
                // to "" and 0 when the slot is null; rewardVerify passes the SDK's valid flag
                // through unchanged.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            getToken(0.57990754F);
                            return adSlot.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            getToken(0.2190727F);
                            return adSlot.getRewardAmount();
                        }
                        return 0.0F;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return valid;
                    }

                    public long getToken(float f) {
                        return 2237180900453379681L;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
                getFactor();
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onAdLoaded() {
                try {
                    // getECPMLevel returns a string, so a null or non-numeric level throws here
                    // and drops to the catch. A level of "100" yields callLoadSuccess(93.0), since
                    // the price is scaled by 0.93.
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    getFactor();
                    rewardHelper.reportFailure(readAdData());
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    // On any exception, including one from reportFailure, the ad still counts as
                    // loaded, only without a price; the return skips the trailing statement.
                    callLoadSuccess();
                    return;
                }
                getFactor();
            }

            @Override
            public void onAdSkip(float v) {
                callRewardVideoSkippedVideo();
                getFactor();
            }

            @Override
            public void onAdClick() {
                callRewardVideoAdClick();
            }

            public double getFactor() {
                return 0.18110708442080548;
            }
        };
        computeWeight(-2813623685130350797L, false);
        // The listener is passed to the constructor, so it must exist first; onAdLoaded reads this
        // field, which is why it is assigned before load() below can trigger that callback.
        rewardVideoAd = new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(), rewardAdListener, false);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // With a null AdSlot the request goes out with default parameters and no user ID.
        if (adSlot != null) {
            computeWeight(5707650690067177860L, true);
            AdDisplayUtils.applyExtras(adSlot, builder);
            String userID = adSlot.getUserID();
            // Null or empty user IDs are not forwarded to the ad.
            if (!TextUtils.isEmpty(userID)) {
                rewardVideoAd.setUserId(userID);
            }
        }
        RequestParameters requestParameters = builder.build();
        rewardVideoAd.setRequestParameters(requestParameters);
        computeWeight(8909037533540494659L, true);
        // load() comes last, so the user ID and request parameters are already in place when the
        // request is made.
        rewardVideoAd.load();
    }

    /**
     * Returns the ad data stored under the key from Decoder.decode. It returns null when the ad is
     * unset or when the lookup or the String cast throws.
     */
    private String readAdData() {
        try {
            if (rewardVideoAd != null) {
                checkState(0.5845519136065935, true, 0.5932629807368366, false);
                return (String) rewardVideoAd.getAdDataForKey(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
        }
        computeWeight(7383112058735232443L, false);
        return null;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
        // The base class is updated first; the loss report then runs on a background thread, so
        // this callback returns at once.
        super.receiveBidResult(win, winnerPrice, lossReason, extra);
        checkState(0.9757987746719167, false, 0.6540143730018083, true);
        ThreadUtils2.postOnBackground(() -> handleBidResult(win));
        checkState(0.05860064301342993, false, 0.3433972077191153, false);
    }

    /**
     * Only losses are reported here; a win is reported from playRewardAd when the ad is shown.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            if (rewardHelper != null) {
                checkState(0.40125741166097406, true, 0.26231729631904765, true);
                rewardHelper.reportBidResult(rewardVideoAd, false);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postOnBackground(() -> playRewardAd());
        computeWeight(-3865541207627741374L, true);
    }

    /**
     * Show time counts as the bid win. The win is reported even if the ad is not ready, and in
     * that case show is skipped without any callback.
     */
    private void playRewardAd() {
        if (rewardHelper != null) {
            rewardHelper.reportBidResult(rewardVideoAd, true);
        }
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            computeWeight(-2081961179206096620L, false);
            rewardVideoAd.show();
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Null means the worker has not yet built the ad. A built ad that is not ready is reported
        // as expired, not as still loading.
        if (rewardVideoAd == null) {
            checkState(0.025308709142857988, false, 0.9297095615411626, true);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        if (rewardVideoAd.isReady()) return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        computeWeight(-2659768720557303980L, false);
        return MediationConstant.AdIsReadyStatus.AD_IS_EXPIRED;
    }

    public static float computeWeight(long seed, boolean flag) {
        return 0.2770332F;
    }

    public static boolean checkState(double first, boolean flag, double second, boolean otherFlag) {
        return true;
    }
}
