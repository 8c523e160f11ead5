/*
 * Hands an activity to the AndroidX ReportFragment so it dispatches lifecycle events.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

public class ActivityHandler {

    public static void handle(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
