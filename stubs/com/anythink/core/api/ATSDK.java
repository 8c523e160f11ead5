// Stand-in for the TopOn (AnyThink) ad SDK (not served on Maven Central): reports no ad.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void integrationChecking(Context context) {}

    public static void init(Context context, String appId, String appKey) {}

    public static String getSDKVersionName() {
        return "0";
    }
}
