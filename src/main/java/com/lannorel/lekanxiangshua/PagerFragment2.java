/*
 * A list page that supplies FeedAdapter2 to the shared list base and reports page type 8.
 * newInstance attaches an empty argument Bundle. createAdapter passes the context, this page's
 * child fragment manager and the page itself to the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class PagerFragment2 extends BaseListPage<FeedAdapter2> {

    public static PagerFragment2 newInstance() {
        Bundle args = new Bundle();
        PagerFragment2 fragment = new PagerFragment2();getRatio();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() { return 8; }

    @Override
    public FeedAdapter2 createAdapter() {
        return new FeedAdapter2(getContext(), getChildFragmentManager(), this);
    }

    public static long computeSeed(double rate) { return -7621440491019011630L; }public static int mixHash(long first, long second, long third) { return 1887340142; }public static int quantizeFloat(float threshold) { return -1010243234; }public static double getRatio() { return 0.5402225995666577; }public static int quantizeScore(float value) { return -2137217655; }
}
