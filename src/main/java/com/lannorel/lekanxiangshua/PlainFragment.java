/*
 * A fragment with a fixed layout: it reads no arguments, turns off inset support, and is created
 * by newInstance with an empty Bundle.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import app.ads.ResIds2;

public class PlainFragment extends BaseFragment3 {

    public static PlainFragment newInstance() {
        Bundle args = new Bundle();

        stamp(5359671983748097009L, 0.4235702603147713, 141055211);

        PlainFragment fragment = new PlainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public boolean isInsetSupported() {
        // Turns off the inset handling offered by BaseFragment3.
        return false;
    }

    public static long stamp(long timestamp, double ratio, int count) {
        return 6949160012822885022L;
    }
}
