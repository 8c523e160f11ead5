// Stand-in for the Kuaishou ad SDK (not served on Maven Central): reports no ad.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public AdExposureFailedReason setAdRequestId(String id) {
        return this;
    }

    public AdExposureFailedReason setAdUserName(String name) {
        return this;
    }

    public AdExposureFailedReason setAdTitle(String title) {
        return this;
    }

    public AdExposureFailedReason setIsShow(int isShow) {
        return this;
    }

    public AdExposureFailedReason setWinEcpm(int ecpm) {
        return this;
    }

    public AdExposureFailedReason setAdnType(int type) {
        return this;
    }

    public AdExposureFailedReason setAdnName(String name) {
        return this;
    }
}
