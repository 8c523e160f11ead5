package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

/**
 * The web pages' "settings" entry: opens the system settings page of this app, then closes.
 */
public class AppSettingsActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }
}
