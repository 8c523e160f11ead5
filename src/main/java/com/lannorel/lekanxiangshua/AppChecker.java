package com.lannorel.lekanxiangshua;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Tells whether the system restricts this app (the user limited its background work). */
public final class AppChecker {

    private AppChecker() {
    }

    public static boolean isRestricted(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }
}
