package com.lannorel.lekanxiangshua;

/**
 * Page of the first feature of {@link FeatureAdapter}: a plain page with a back button.
 */
public class FeatureOneActivity extends SimplePageActivity {
}
