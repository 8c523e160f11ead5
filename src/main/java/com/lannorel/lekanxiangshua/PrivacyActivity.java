package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.StringDecryptor3;

/**
 * Text page opened from the main menu (play, guide, about): shows the page the caller names.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String screen = getIntent() == null ? null
                : getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        TextView content = findViewById(R.id.privacy_content);
        content.setText(screen == null ? "" : screen);
        findViewById(R.id.privacy_back).setOnClickListener(v -> finish());
    }
}
