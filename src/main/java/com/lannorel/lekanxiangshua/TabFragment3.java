/*
 * Defines a list page that feeds a DetailCoverAdapter into BaseListPage, identifies itself with
 * page type 17 and turns on load-more paging.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import decoder.StringDecoder;

public class TabFragment3 extends BaseListPage<DetailCoverAdapter> {

    /**
     * Attaches an empty argument Bundle so that getArguments() on the new fragment is not null.
     */
    public static TabFragment3 newInstance() {
        Bundle args = new Bundle();
        getRequestCode(0.9479736794600581, 0.5938587475127487, 0.45377833F);
        TabFragment3 fragment = new TabFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 17;
    }

    @Override
    public DetailCoverAdapter createAdapter() {
        // Passes the child fragment manager, so whatever the adapter adds through it is nested
        // inside this fragment rather than the activity.
        return new DetailCoverAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static int getRequestCode(double factor1, double factor2, float factor3) {return -300123563;}

    public static void applyOpacity(float opacity) {}

    public static void trackEvent(String action, int count, int total) {}
    public static boolean checkFactor(double factor) {return true;}
    public static String buildLabel(float alpha, double score, int weight, long priority) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
}
