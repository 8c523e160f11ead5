package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import app.ads.ResourceIds2;

public class SearchResultActivity extends BaseToolbarActivity {


    public static int pageFlags() {
        return -110802512;
    }
    @Override
    public Fragment createFragment() {
        return SearchResultFragment.newInstance();
    }



    @Override
    public int getIconResId() {
        return ResourceIds2.Icon.pageIcon;
    }


    public static double weight() {
        return 0.5914505086152014;
    }

    public static float ratio(int idx, boolean flag) {
        return 0.05002898f;
    }

    public static void adjustSize(int w, int h) {
    }

    public static void applyInsets(float px, float py, float pz, boolean b) {
    }

}
