package com.lannorel.lekanxiangshua;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.TextDecryptor;
import ui.ViewUtils;

/** Result of saving a video: shows the failure message, or where the video was saved. */
public class SaveResultActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_save_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        TextView resultText = findViewById(R.id.save_result_text);
        ViewUtils.setOnClick(findViewById(R.id.save_result_close), this::finish);
        String label = getIntent().getStringExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Uri path = getIntent().getParcelableExtra(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(label)) {
            resultText.setText(label);
        } else if (path != null) {
            resultText.setText(path.toString());
        }
    }
}
