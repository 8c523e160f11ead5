/*
 * Holds one static track(Context) entry point whose body performs no work.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

public class ConfirmTracker {

    public static void track(Context context) {
    }
}
