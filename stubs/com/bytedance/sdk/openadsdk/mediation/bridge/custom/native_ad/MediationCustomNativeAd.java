// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Each setter and call method has an empty body: no ad material is kept and no event is passed on,
 * whereas the real class stores the material and forwards the events to mediation.
 */
public class MediationCustomNativeAd {
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {}

    public void render() {}

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {}

    public void setTitle(String title) {}

    public void setDescription(String description) {}

    public void setActionText(String actionText) {}

    public void setIconUrl(String iconUrl) {}

    public void setImageUrl(String imageUrl) {}

    public void setImageWidth(int width) {}

    public void setImageHeight(int height) {}

    public void setImageList(List<String> images) {}

    public void setAdImageMode(int mode) {}

    public void setInteractionType(int type) {}

    public void setSource(String source) {}

    public void setStarRating(double rating) {}

    public void setNativeAdAppInfo(MediationNativeAdAppInfo appInfo) {}

    public void setExpressAd(boolean express) {}

    public void setBiddingPrice(double price) {}

    public void callAdShow() {}

    public void callAdClick() {}

    public void callRenderSuccess(float width, float height) {}

    public void callRenderFail(View view, int code, String message) {}

    public void callVideoStart() {}

    public void callVideoPause() {}

    public void callVideoResume() {}

    public void callVideoCompleted() {}

    public void callVideoError(int code, String message) {}

    public void callDislikeShow() {}

    public void callDislikeCancel() {}

    public void callDislikeSelected(int position, String reason) {}
}
