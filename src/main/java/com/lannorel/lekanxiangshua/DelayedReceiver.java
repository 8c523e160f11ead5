/*
 * Reacts to broadcasts by scheduling a configuration request on the main thread half a second
 * later, restarting that wait on each new broadcast.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.ConfigSync;

public class DelayedReceiver extends BroadcastReceiver {
    private final Handler handler;

    public DelayedReceiver() {
        getDelayFactor();
        // The main looper makes the delayed request run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static double getDelayFactor() {
        return 0.44676470501396937d;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clearing pending callbacks first turns a burst into one request sent 500 ms after the
        // last broadcast; broadcasts at 0 and 300 ms give one request at 800 ms.
        handler.removeCallbacksAndMessages(null);
        getDelayFactor();
        handler.postDelayed(() -> ConfigSync.requestConfig(context, null), 500);
    }
}
