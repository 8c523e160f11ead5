package com.lannorel.lekanxiangshua;

import android.os.Bundle;

/**
 * Records of the first type (the sibling of {@link SecondTypeFragment}).
 */
public class FirstTypeFragment extends RecordListFragment {

    public static FirstTypeFragment create() {
        Bundle args = new Bundle();
        FirstTypeFragment fragment = new FirstTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return 1;
    }
}
