// Stand-in for the Baidu Mobads ad SDK (not served on Maven Central): reports no ad.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) {}

    public static void setPermissionLocation(boolean allow) {}

    public static void setPermissionStorage(boolean allow) {}

    public static void setPermissionAppList(boolean allow) {}
}
