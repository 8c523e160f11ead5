package com.lannorel.lekanxiangshua;

import android.os.Bundle;

// A plain page under the name its module hands out (its callers give only newInstance()).
public class ProxyFragment extends PlainFragment {

    public static ProxyFragment newInstance() {
        Bundle args = new Bundle();
        ProxyFragment fragment = new ProxyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
