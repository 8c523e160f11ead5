/*
 * BaseFragment3 with the blank layout and nothing to read from its arguments. newInstance attaches
 * an empty Bundle so getArguments never returns null.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class FragmentFactory extends BaseFragment3 {

    public static FragmentFactory newInstance() {
        FragmentFactory fragment = new FragmentFactory();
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
