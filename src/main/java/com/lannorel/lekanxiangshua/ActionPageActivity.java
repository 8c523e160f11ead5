package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

/**
 * Page opened from a banner (action type 4 of {@link app.ads.PermissionFlow}): a plain page with a back button.
 */
public class ActionPageActivity extends SimplePageActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ActionPageActivity.class));
    }
}
