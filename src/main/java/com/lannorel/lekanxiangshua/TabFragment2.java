/*
 * A list page fragment of type 5 that shows videos through a VideoListAdapter. newInstance
 * attaches an empty argument bundle. createAdapter builds the adapter from the fragment's context
 * and child fragment manager, so it needs the fragment to be attached.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import strings.TextDecoder;

public class TabFragment2 extends BaseListPage<VideoListAdapter> {

    public static TabFragment2 newInstance() {
        Bundle args = new Bundle();
        decoyName(true);
        TabFragment2 fragment = new TabFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 5;
    }

    @Override
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(getContext(), getChildFragmentManager());
    }

    public static String decoyPair(boolean p1, boolean p2) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    public static float decoyFloat(int p1, int p2) { return 0.4096148F; }
    public static void decoyNoop() {}
    public static String decoyName(boolean p1) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
}
