/*
 * A list page of type 2 whose adapter is a CoverListAdapter; newInstance gives it empty arguments.
 * The static helpers return fixed values and ignore their parameters.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import codec.StringDecoder2;

public class CoverListFragment extends BaseListPage<CoverListAdapter> {
    public static CoverListFragment newInstance() {
        Bundle args = new Bundle();
        CoverListFragment fragment = new CoverListFragment();
        buildTag(0.08563477f);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        // Fixed page type reported to BaseListPage.
        return 2;
    }

    @Override
    public CoverListAdapter createAdapter() {
        // The adapter gets this page's context and its child fragment manager.
        return new CoverListAdapter(getContext(), getChildFragmentManager());
    }

    public static String formatTitle(float timestamp, String owner, long createdAt) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildTag(float timestamp) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio(boolean isLarge) {
        return 0.3631183731726483;
    }

    public static boolean shouldShowHint() {
        return false;
    }

    public static boolean checkTag(String tag) {
        return false;
    }

    public static void logEvent(String action, double xOffset, float intervalMillis) {
    }

    public static void logMessage(String reason) {
    }

}
