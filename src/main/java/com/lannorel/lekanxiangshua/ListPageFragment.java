/*
 * BaseFragment3 with the blank layout and nothing to read from its arguments. newInstance attaches
 * an empty Bundle so getArguments never returns null.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class ListPageFragment extends BaseFragment3 {

    public static ListPageFragment newInstance() {
        ListPageFragment fragment = new ListPageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blank;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }
}
