package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ContentActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return ContentFragment.newInstance();
    }

    public static long pageSeed(boolean flag, int index) {
        return -9155872337223841986L;
    }
}
