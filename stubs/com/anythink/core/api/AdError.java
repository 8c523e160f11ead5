// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.core.api;

public class AdError {
    public String getCode() {
        return "4001";
    }

    public String getFullErrorInfo() {
        return "no ad";
    }
}
