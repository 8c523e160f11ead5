// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    public void setNativeEventListener(ATNativeEventExListener listener) {}

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {}

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {}

    public void prepare(ATNativeAdView view, Object prepareInfo) {}

    public boolean isValid() {
        return false;
    }

    public ATAdInfo getAdInfo() {
        return new ATAdInfo();
    }

    public void destory() {}
}
