package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Page of a feature picked in {@link FeatureAdapter}: shows the item's background, icon, title and description.
 */
public class FeatureOneActivity extends BaseActivity {

    public static final String EXTRA_ITEM = FeatureItem.class.getName();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feature_page;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.feature_page_back).setOnClickListener(v -> finish());
        FeatureItem item = getIntent() == null ? null : (FeatureItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        if (item == null) {
            return;
        }
        if (item.getBgResId() != 0) {
            findViewById(R.id.feature_page_bg).setBackgroundResource(item.getBgResId());
        }
        ImageView icon = findViewById(R.id.feature_page_icon);
        if (item.getIconResId() != 0) {
            icon.setImageResource(item.getIconResId());
        }
        TextView title = findViewById(R.id.feature_page_title);
        title.setText(item.getTitle());
        TextView desc = findViewById(R.id.feature_page_desc);
        desc.setText(item.getDesc());
    }
}
