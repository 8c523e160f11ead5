/*
 * Fragment that inflates a fixed layout and reads no arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import codec.StringDecoder2;

import app.ads.ResIds2;

public class HintFragment extends BaseFragment3 {

    /**
     * Builds the fragment with an empty Bundle, so there is nothing for initArguments to read, and
     * it ignores its input anyway.
     */
    public static HintFragment newInstance() {
        Bundle args = new Bundle();
        isReady();

        HintFragment fragment = new HintFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.hintLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    public static boolean isReady() {
        return true;
    }

    public static void trackPage(int page) {
    }

    public static String getDefaultText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
