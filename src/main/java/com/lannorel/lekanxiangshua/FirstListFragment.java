package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * Records of the first type (the sibling of {@link SecondListFragment}).
 */
public class FirstListFragment extends BaseListFragment {

    public static FirstListFragment newInstance() {
        Bundle args = new Bundle();
        FirstListFragment fragment = new FirstListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getIconRes() {
        return 0;
    }
}
