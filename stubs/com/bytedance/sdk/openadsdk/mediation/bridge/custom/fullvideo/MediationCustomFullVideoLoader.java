// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() {}

    public void callFullVideoAdClick() {}

    public void callFullVideoAdClosed() {}

    public void callFullVideoComplete() {}

    public void callFullVideoError() {}

    public void callFullVideoSkippedVideo() {}
}
