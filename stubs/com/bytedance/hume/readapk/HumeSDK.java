// Stands in for ByteDance's Hume channel reader (com.bytedance.hume.readapk): the APK here carries no channel block.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
