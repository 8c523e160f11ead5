package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * Player list of the shows a label page handed over (page type 11 in SlotRegistry).
 */
public class ShowListFragment extends BaseListPage<CoverListAdapter> {

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 11;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public CoverListAdapter createAdapter() {
        return new CoverListAdapter(getContext(), getChildFragmentManager());
    }
}
