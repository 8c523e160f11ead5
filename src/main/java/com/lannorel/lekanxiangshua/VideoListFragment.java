/*
 * A list page that plugs VideoListAdapter into BaseListPage, turns load-more on and reports page
 * type 10.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import decoder.StringDecoder2;

public class VideoListFragment extends BaseListPage<VideoListAdapter> {
    /**
     * Creates the fragment with an empty arguments bundle; the page needs no parameters.
     */
    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        padText(-1330667985, 0.167561250016258, 0.39754212F, true);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VideoListAdapter createAdapter() {
        // Builds the adapter from this fragment's context and its child fragment manager.
        return new VideoListAdapter(getContext(), getChildFragmentManager());
    }

    public static String padText(int i, double d, float f, boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getPageType() {
        return 10;
    }
}
