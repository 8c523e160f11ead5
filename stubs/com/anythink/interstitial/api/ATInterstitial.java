// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {}

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Fails every load at once on the calling thread; the real SDK loads over the network.
     */
    public void load() {
        if (listener != null) listener.onInterstitialAdLoadFail(new AdError());
    }

    public boolean isAdReady() {
        return false;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }

    public void show(Activity activity) {}
}
