/*
 * Creates list pages backed by a CoverPagerAdapter, which is built from the fragment's context and
 * its child fragment manager, with load-more turned on and page type 15. newInstance(int) reuses
 * the no-argument factory, so both attach an empty arguments Bundle, and then it sets labelId on
 * the fragment directly.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class TabPageFragment extends BaseListPage<CoverPagerAdapter> {
    public static TabPageFragment newInstance() {
        Bundle args = new Bundle();
        TabPageFragment fragment = new TabPageFragment();
        fragment.setArguments(args);
        checkFeature(-1115140325, 0.8216396247624497, 0.18597412F);
        return fragment;
    }

    // The page of the videos of one label.
    public static TabPageFragment newInstance(int labelId) {
        TabPageFragment fragment = newInstance();
        // labelId is set as a field, not put into the arguments Bundle.
        fragment.labelId = labelId;
        return fragment;
    }

    /**
     * Returns true whatever the arguments are.
     */
    public static boolean checkFeature(int flag, double probability, float threshold) {
        return true;
    }

    public static void setDebugMode(boolean enabled) {
    }

    public static boolean isFeatureEnabled(int flag) {
        return true;
    }

    @Override
    public CoverPagerAdapter createAdapter() {
        return new CoverPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getPageType() {
        return 15;
    }
}
