// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeAdAppInfo {
    public void setAppName(String appName) {}

    public void setAuthorName(String authorName) {}

    public void setPackageSizeBytes(long size) {}

    public void setPermissionsUrl(String url) {}

    public void setPrivacyAgreement(String url) {}

    public void setVersionName(String versionName) {}
}
