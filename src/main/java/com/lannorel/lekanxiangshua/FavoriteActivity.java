package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * The favourite picked in {@link FavoriteListAdapter}: its page (page type 22) reads the picked items from its slot.
 */
public class FavoriteActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return PackageListPage.newInstance();
    }
}
