package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ActivityUtils;

/**
 * Opens the how-to page that the scan screens' help buttons lead to.
 */
public class HelpLauncher {
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, IntroActivity.class);
        ActivityUtils.startActivity(context, intent);
    }
}
