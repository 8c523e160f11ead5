// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {}

    public void callRewardVideoAdClick() {}

    public void callRewardVideoAdClosed() {}

    public void callRewardVideoComplete() {}

    public void callRewardVideoError() {}

    public void callRewardVideoSkippedVideo() {}

    public void callRewardVideoRewardVerify(MediationRewardItem item) {}
}
