package com.lannorel.lekanxiangshua;

import android.app.Activity;

import app.ads.ToastUtils3;

/**
 * Tells the user a request failed, with its error code. The screen that calls it
 * usually closes right after, so the message is a toast that outlives it.
 */
public class ErrorDialog {

    public static void show(Activity activity, String code) {
        if (activity == null) {
            return;
        }
        ToastUtils3.show(activity.getApplicationContext(), activity.getString(R.string.checkin_error) + code);
    }
}
