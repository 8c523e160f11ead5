package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AppUtils;

/**
 * Detail page opened from the profile card: the app's name and the version installed.
 */
public class MenuDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_menu_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.menu_detail_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.menu_detail_title);
        title.setText(getApplicationInfo().loadLabel(getPackageManager()));
        TextView version = findViewById(R.id.menu_detail_version);
        version.setText(AppUtils.getVersionName(this));
    }
}
