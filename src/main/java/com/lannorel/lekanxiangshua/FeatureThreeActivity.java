package com.lannorel.lekanxiangshua;

/**
 * Page of the third feature of {@link FeatureAdapter}; same screen as {@link FeatureOneActivity}.
 */
public class FeatureThreeActivity extends FeatureOneActivity {
}
