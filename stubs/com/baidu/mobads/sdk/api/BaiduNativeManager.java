// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

/**
 * This stub answers every feed or express load with onNoAd before the call returns, with a fixed
 * code and a null response, unlike the SDK, which requests ads over the network.
 */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String message, NativeResponse response);
        void onNoAd(int code, String message, NativeResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String message, ExpressResponse response);
        void onNoAd(int code, String message, ExpressResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {}

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (listener != null) listener.onNoAd(3040000, "no ad", null);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        if (listener != null) listener.onNoAd(3040000, "no ad", null);
    }
}
