/*
 * Supplies the content for this toolbar activity: createFragment returns a fresh PagerFragment3
 * from its newInstance factory, and the three static helpers ignore their arguments and return
 * fixed constants.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class PagerActivity extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return PagerFragment3.newInstance();
    }

    public static float stubFloat(String str, int i) {
        return 0.5501202f;
    }

    public static double stubDouble(float f, boolean z) {
        return 0.38870099885586784d;
    }

    public static long stubLong(long l, int i, int i1, double d) {
        return -1223993240519162176L;
    }
}
