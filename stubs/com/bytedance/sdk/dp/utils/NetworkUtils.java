// Stand-in for internals of the Pangle content SDK (pangrowth dp, not served on Maven Central) used by the project's proguard/z/a_2.java: like requests fail.
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class NetworkUtils {
    public static boolean isActive(Context context) {
        return true;
    }
}
