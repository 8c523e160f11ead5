package com.lannorel.lekanxiangshua;

/**
 * Page of the first entry of {@link CategoryFragment}, opened directly (no permission asked);
 * same screen as {@link FeatureOneActivity}.
 */
public class DirectEntryActivity extends FeatureOneActivity {
}
