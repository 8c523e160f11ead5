/*
 * Clears the pending splash ad codes held by the SplashAdManager singleton.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

public class SplashHelper {

    public static void clearSplash(Context context) {
        SplashAdManager.clearPendingAdCodesFor(SplashAdManager.getInstance());
    }
}
