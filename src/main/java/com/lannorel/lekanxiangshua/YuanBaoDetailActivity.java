package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Opened from the yuan-bao counter: shows how many yuan-bao the user holds.
 */
public class YuanBaoDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yuan_bao_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.yuan_bao_detail_back).setOnClickListener(v -> finish());
        TextView count = findViewById(R.id.yuan_bao_detail_count);
        count.setText(String.valueOf(YuanBaoView.getCurrYuanBao()));
    }
}
