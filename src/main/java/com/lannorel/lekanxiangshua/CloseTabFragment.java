package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * Content of the tab dialog's closing page (type 4): a plain message; it offers no title to copy,
 * a tap on the dialog's title closes the dialog.
 */
public class CloseTabFragment extends TitledFragment {

    public static CloseTabFragment newInstance() {
        Bundle args = new Bundle();
        CloseTabFragment fragment = new CloseTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.close_tab_fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }
}
