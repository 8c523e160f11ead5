package com.lannorel.lekanxiangshua;

import android.app.Activity;

/**
 * Handles an AppEvent for a screen; nothing in the app posts one, so there is nothing to do.
 */
public class EventHandler {

    public static void handle(Activity activity, AppEvent event) {
    }
}
