package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The "more" entry of the mission list: lists the features of {@link FeatureAdapter}; a tap opens the feature's page.
 */
public class MoreFeaturesActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_features;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.more_features_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.more_features_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new FeatureAdapter());
    }
}
