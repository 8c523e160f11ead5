package com.lannorel.lekanxiangshua;

import android.os.Bundle;

// A plain page under the name its module hands out (its callers give only newInstance()).
public class EighthTabFragment extends PlainFragment {

    public static EighthTabFragment newInstance() {
        Bundle args = new Bundle();
        EighthTabFragment fragment = new EighthTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
