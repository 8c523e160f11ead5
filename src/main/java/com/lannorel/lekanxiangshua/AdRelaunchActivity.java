package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Restarts the app from its launcher screen when the ad risk rules ask for it; the source says which rule.
 */
public class AdRelaunchActivity extends BaseActivity {

    public static final String EXTRA_SOURCE = "source";

    public static void launchFromSource7(Context context) {
        launch(context, 7);
    }

    public static void launchFromSource10(Context context) {
        launch(context, 10);
    }

    private static void launch(Context context, int source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AdRelaunchActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launcher != null) {
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launcher);
        }
        finish();
    }
}
