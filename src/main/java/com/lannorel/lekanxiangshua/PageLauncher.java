package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's pages from places that only hold an activity.
 */
public class PageLauncher {

    // Opens the episode list.
    public static void toEpi(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, EpisodeListActivity.class));
    }
}
