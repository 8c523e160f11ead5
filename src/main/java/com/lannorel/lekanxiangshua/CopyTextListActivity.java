/*
 * A copy-text screen variant that uses a list layout and no background resource. start() launches
 * it from a non-null Context and does nothing for null.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ListResIds;

public class CopyTextListActivity extends CopyTextActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        checkStart(false, 0.16419532338664666, -2693843500493486405L);
        // No flags or extras are added, so the launched screen takes its task from the caller's
        // context.
        Intent starter = new Intent(context, CopyTextListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.ListLayouts.listLayoutId;
    }

    @Override
    public int getBackgroundResId() {
        // Zero is returned in place of a drawable id for the background.
        return 0;
    }

    public static boolean checkStart(boolean flag, double value, long stamp) {
        return false;
    }
}
