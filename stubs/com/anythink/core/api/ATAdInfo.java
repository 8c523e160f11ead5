// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.core.api;

public class ATAdInfo {
    public String getShowId() {
        return null;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return null;
    }

    public double getEcpm() {
        return 0;
    }

    public int getBidType() {
        return 0;
    }
}
