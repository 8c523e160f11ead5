/*
 * Builds a BaseFragment3 page using the static-page layout; newInstance attaches an empty Bundle
 * that initArguments ignores.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2;

public class StaticPageFragment extends BaseFragment3 {
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.STATIC_PAGE_LAYOUT;
    }
    public static StaticPageFragment newInstance() {
        Bundle args = new Bundle();
        isReady();
        StaticPageFragment fragment = new StaticPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    /**
     * This method always returns false, and newInstance discards the result.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns false whatever arguments are passed.
     */
    public static boolean matches(long first, float ratio, int index, long second) {
        return false;
    }
}
