// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;

public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int reason);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }

    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    int getMainPicWidth();
    int getMainPicHeight();
    List<String> getMultiPicUrls();
    String getBrandName();
    String getPublisher();
    long getAppSize();
    String getAppVersion();
    String getAppPermissionLink();
    String getAppPrivacyLink();
    String getActButtonString();
    int getAdActionType();
    int getDownloadStatus();
    MaterialType getMaterialType();
    boolean isReady(Context context);
    String getECPMLevel();
    Object getAdDataForKey(String key);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);
    void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener);
    void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener);
}
