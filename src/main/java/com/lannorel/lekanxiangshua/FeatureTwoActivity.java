package com.lannorel.lekanxiangshua;

/**
 * Page of the second feature of {@link FeatureAdapter}; same screen as {@link FeatureOneActivity}.
 */
public class FeatureTwoActivity extends FeatureOneActivity {
}
