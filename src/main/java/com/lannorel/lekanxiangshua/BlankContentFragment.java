package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import codec.StringDecoder2;

import app.ads.ResIds2;

/** The content page that the module pages and ContentActivity open without arguments. */
public class BlankContentFragment extends BaseFragment3 {


    public static BlankContentFragment newInstance() {

        Bundle args = new Bundle();

        BlankContentFragment fragment = new BlankContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.FRAGMENT_LAYOUT;
    }

    @Override
    public void initArguments(Bundle args) {

    }

    public static String getLabel(float mode, double token, int fallback, long prefix) {
        return StringDecoder2.decodeWith(new byte[]{}, new byte[]{});
    }

    public static int computeCode(double n, boolean flag, double modifier) {
        return -1574176555;
    }
}
