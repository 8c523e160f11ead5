package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import app.ads.ActivityUtils;

/**
 * First-start choice: the choice page of {@link ChoiceActivity}, started by its callers.
 */
public class StartChoiceActivity extends ChoiceActivity {

    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StartChoiceActivity.class);
        ActivityUtils.startActivity(context, intent);
    }
}
