package com.lannorel.lekanxiangshua;

/**
 * Page of a feature picked in {@link CategoryFragment} or opened by {@link FeatureLauncher};
 * same screen as {@link FeatureOneActivity}.
 */
public class FeatureActivity extends FeatureOneActivity {
}
