// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Here load calls onAdFailed at once, so onAdLoaded never fires, isReady is always false and show
 * does nothing.
 */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdSkip(float playScale);
        void onRewardVerify(boolean rewardVerify, Map<String, Object> extraInfo);
        void onAdLoaded();
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setUserId(String userId) {}

    public void setRequestParameters(RequestParameters parameters) {}

    public void load() {
        if (listener != null) listener.onAdFailed("no ad");
    }

    public boolean isReady() {
        return false;
    }

    public void show() {}

    public String getECPMLevel() {
        return "";
    }

    public Object getAdDataForKey(String key) {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {}

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {}
}
