package com.lannorel.lekanxiangshua;

import android.app.usage.UsageStats;

import java.util.List;

/**
 * Receives the app usage a web page asked for once usage access is granted.
 */
public interface PendingCallback {

    void onUsage(List<UsageStats> stats);
}
