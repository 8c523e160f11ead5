// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Here load calls onNoAd at once, isReady stays false, and show and bidding calls do nothing.
 */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {}

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {}

    public void load() {
        if (listener != null) listener.onNoAd(3040000, "no ad");
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {}

    public void destroy() {}

    public String getECPMLevel() {
        return "";
    }

    public Object getAdDataForKey(String key) {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {}

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {}
}
