/*
 * Checks usage access before it queries usage stats, because queryUsageStats needs that access.
 */
package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.lannorel.lekanxiangshua.PendingCallback;

/**
 * Reads the last day's app usage; without usage access it opens the settings page (request 17, the pages retry on return).
 */
public class UsageAccessHelper {

    public static void queryAppUsage(PendingCallback callback, Activity activity) {
        // A null callback returns at once, before any permission check or settings page.
        if (callback == null) {
            return;
        }
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // Any mode other than MODE_ALLOWED, including the default mode, opens the settings page
        // and returns without calling back.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 17);
            return;
        }
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The window is the last 24 hours, 24 × 60 × 60 × 1000 = 86,400,000 ms before now, read in
        // daily buckets.
        callback.onUsage(manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 24 * 60 * 60 * 1000L, now));
    }
}
