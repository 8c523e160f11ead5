// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomInitConfig {
    public String getAppId() {
        return null;
    }

    public String getAppKey() {
        return null;
    }
}
