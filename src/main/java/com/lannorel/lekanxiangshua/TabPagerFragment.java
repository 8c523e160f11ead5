/*
 * Configures a list page that shows DramaCoverAdapter items, created from the fragment's context
 * and child fragment manager. It reports page type 9 and enables load-more.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class TabPagerFragment extends BaseListPage<DramaCoverAdapter> {

    @Override
    public DramaCoverAdapter createAdapter() {
        return new DramaCoverAdapter(getContext(), getChildFragmentManager());
    }

    public static TabPagerFragment newInstance() {
        // The arguments Bundle is empty, so the page carries no parameters.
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
