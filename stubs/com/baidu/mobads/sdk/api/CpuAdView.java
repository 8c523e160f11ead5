// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * requestData reports loadDataError before returning and the view stays empty, unlike the SDK,
 * which fetches content.
 */
public class CpuAdView extends RelativeLayout {
    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);
        void onAdClick();
        void onAdImpression(String info);
        void onContentClick();
        void onContentImpression(String info);
        void onExitLp();
        void onLpContentStatus(Map<String, Object> contentInfo);
    }

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        if (listener != null) listener.loadDataError("no ad");
    }
}
