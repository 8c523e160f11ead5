/*
 * Builds a BaseFragment3 page that shows the simple-page layout and takes no arguments, since
 * newInstance attaches an empty Bundle and initArguments reads nothing.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2;

public class SimplePageFragment extends BaseFragment3 {
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.SIMPLE_PAGE_LAYOUT;
    }
    /**
     * The Bundle is set before return, so getArguments gives an empty Bundle rather than null.
     */
    public static SimplePageFragment newInstance() {
        Bundle args = new Bundle();
        checksum(0.3968974065113001, 0.7640652F, 5204455014445275374L, false);
        SimplePageFragment fragment = new SimplePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    public static long stampFor(double value) {
        return 224469072917790403L;
    }

    /**
     * Returns a fixed value; no argument is read.
     */
    public static int checksum(double value, float ratio, long seed, boolean flag) {
        return 437709850;
    }
}
