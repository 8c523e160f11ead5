/*
 * Activity whose content is a single ListPageFragment, handed to BaseToolbarActivity through
 * createFragment; the two static helpers return fixed numbers.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ListActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return ListPageFragment.newInstance();
    }

    public static float getDefaultScale(boolean flag, boolean flag2) {
        return 0.49077374f;
    }

    public static int getMaxItems() {
        return 159761842;
    }
}
