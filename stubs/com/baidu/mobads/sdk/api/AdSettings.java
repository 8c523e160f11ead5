// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "0";
    }
}
