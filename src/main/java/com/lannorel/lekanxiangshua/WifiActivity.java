package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The wifi entry of the mission list: the nearby networks ({@link WifiListView}), following this page's lifecycle.
 */
public class WifiActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wifi;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.wifi_back).setOnClickListener(v -> finish());
        WifiListView wifiList = findViewById(R.id.wifi_list);
        wifiList.observeLifecycle(this);
    }
}
