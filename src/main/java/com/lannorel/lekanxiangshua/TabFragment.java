/*
 * A list page reporting type 14, backed by FeedAdapter2 with load-more enabled. newInstance
 * creates it with an empty argument Bundle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import text.StringDecoder;

public class TabFragment extends BaseListPage<FeedAdapter2> {

    public static TabFragment newInstance() {
        Bundle args = new Bundle();
        // logEvent has an empty body, so this call only evaluates its arguments.
        logEvent(3779756373406967226L, 0.9534546100617699, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3379281263912681);

        TabFragment f = new TabFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getPageType() {
        return 14;
    }

    @Override
    public FeedAdapter2 createAdapter() {
        // Giving the adapter the child fragment manager scopes any fragments it creates to this
        // page. getContext() is null before the fragment is attached.
        return new FeedAdapter2(getContext(), getChildFragmentManager(), this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static void logEvent(long j, double d, String str, double d2) {
    }

    /**
     * Returns a fixed long and never reads f.
     */
    public static long getSeed(float f) {
        return 711326651869183968L;
    }
}
