package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * The home page under a toolbar with a back button; nothing starts it.
 */
public class HomeToolbarActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return MainFragment.newInstance();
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
