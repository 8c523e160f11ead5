/*
 * Activity whose content is the single fragment returned by TabFragment.newInstance, which it
 * hands to BaseToolbarActivity through createFragment.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class TabFragmentActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {

        return TabFragment.newInstance();
    }

    public static double stubDouble(String s) {
        return 0.9323936450627957;
    }
}
