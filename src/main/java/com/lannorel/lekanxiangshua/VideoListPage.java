/*
 * Video list page for page type 7 with load more on. It skips the slot data the base fragment
 * would restore, fixes labelId at 9 after base init, and starts loading by calling refreshPage on
 * its first resume.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

public class VideoListPage extends BaseListPage<VideoListAdapter> {

    public static VideoListPage newInstance() {
        Bundle args = new Bundle();
        VideoListPage fragment = new VideoListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 7;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // Set after super so this value holds once init finishes.
        labelId = 9;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean shouldLoadData() {
        return false;
    }

    @Override
    public void loadInitialData() {
        refreshPage();
    }

    @Override
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(getContext(), getChildFragmentManager());
    }
}
