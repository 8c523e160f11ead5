package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

/**
 * Page of a feature picked in {@link CategoryFragment} or opened by {@link FeatureLauncher} with the
 * feature's type; same screen as {@link FeatureOneActivity}.
 */
public class FeatureActivity extends FeatureOneActivity {
    public static final String EXTRA_TYPE = FeatureActivity.class.getName();

    public static Intent intentFor(Context context, int type) {
        Intent intent = new Intent(context, FeatureActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public int getFeatureType() {
        return getIntent() == null ? 0 : getIntent().getIntExtra(EXTRA_TYPE, 0);
    }
}
