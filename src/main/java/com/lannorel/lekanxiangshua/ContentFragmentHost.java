/*
 * Activity that hosts a ContentFragment built from the itemType it inherits from
 * BaseContainerActivity. Its other static helpers return fixed values whatever they are given.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ContentFragmentHost extends BaseContainerActivity {
    @Override
    public Fragment createFragment() {
        // itemType is the inherited field, passed unchanged to the fragment factory.
        return ContentFragment.newInstance(itemType);
    }


    public static void warmUp() {

    }

    public static boolean isLegacyMode() {
        return false;
    }


    public static boolean isReady(double threshold, long delay, double factor) {
        return true;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static float computeRatio(boolean enabled, int count, String first, String second) {
        return 0.8126546f;
    }

}
