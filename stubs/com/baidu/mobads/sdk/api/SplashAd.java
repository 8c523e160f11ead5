// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

/**
 * load calls onAdFailed at once, isReady stays false and show adds nothing to the container.
 */
public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onAdFailed("no ad");
    }

    public void show(ViewGroup container) {}

    public boolean isReady() {
        return false;
    }

    public String getECPMLevel() {
        return "";
    }

    public Object getAdDataForKey(String key) {
        return null;
    }

    public void destroy() {}

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {}

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {}
}
