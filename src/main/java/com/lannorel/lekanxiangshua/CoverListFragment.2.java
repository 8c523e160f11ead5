package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import StringCodec.StringDecoder2;

public class CoverListFragment extends BaseListPage<CoverListAdapter> {

    public static CoverListFragment newInstance() {
        Bundle args = new Bundle();
        CoverListFragment fragment = new CoverListFragment();
        fragment.setArguments(args);
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.880666023269391, 0.68757033F);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public CoverListAdapter createAdapter() {
        return new CoverListAdapter(getContext(), getChildFragmentManager());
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
