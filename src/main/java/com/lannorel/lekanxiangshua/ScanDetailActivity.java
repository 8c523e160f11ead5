package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.StringDecryptor5;

/**
 * Shows the raw value of a scanned code (opened by {@link app.ads.ScanLauncher}).
 */
public class ScanDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String value = getIntent() == null ? null
                : getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        TextView content = findViewById(R.id.scan_detail_content);
        content.setText(value == null ? "" : value);
        findViewById(R.id.scan_detail_back).setOnClickListener(v -> finish());
    }
}
