package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class TabPagerFragment extends BaseListPage<TabPagerAdapter> {

    @Override
    public TabPagerAdapter createAdapter() {
        return new TabPagerAdapter(getContext(), getChildFragmentManager());
    }

    public static TabPagerFragment newInstance() {
        Bundle args = new Bundle();
        TabPagerFragment fragment = new TabPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 9;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}
