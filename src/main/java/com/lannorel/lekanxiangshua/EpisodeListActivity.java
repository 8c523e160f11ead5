package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * Screen with the episode list of the first channel.
 */
public class EpisodeListActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return EpisodeListFragment.newInstance(1);
    }
}
