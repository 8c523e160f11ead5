// Stand-in for the Pangle ad SDK mediation layer (not served on Maven Central): reports no ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    boolean isMuted();
    Map<String, Object> getExtraObject();
}
