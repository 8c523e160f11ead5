package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class HomeActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return itemFragment.newInstance();
    }

    public static float fractionFor(long key) {
        return 0.053094745F;
    }

    public static int codeFor(long key, int count, int offset, float ratio) {
        return -1991291882;
    }

    public static int valueFor(long key, String text, float ratio, double scale) {
        return 5380888;
    }
}
