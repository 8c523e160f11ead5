package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class FeedActivity extends BaseToolbarActivity {


    @Override
    public Fragment createFragment() {
        return FeedFragment.newInstance();
    }

    public static boolean isTabVisible(int dataOffset) {
     return true;
    }
}
