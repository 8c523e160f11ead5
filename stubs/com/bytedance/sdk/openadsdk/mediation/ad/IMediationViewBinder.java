// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {}
