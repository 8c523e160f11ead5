// Stand-in for the Kuaishou ad SDK (not served on Maven Central): reports no ad.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public interface BaseKSAd {
    Map<String, Object> getMediaExtraInfo();
    int getECPM();
    void setBidEcpm(int bidEcpm, int lossBidEcpm);
    void reportAdExposureFailed(int status, AdExposureFailedReason reason);
}
