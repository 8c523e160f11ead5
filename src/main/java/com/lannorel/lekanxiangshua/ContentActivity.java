/*
 * Screen that supplies BlankContentFragment as the fragment its BaseToolbarActivity parent hosts;
 * the static helpers below return fixed values and read none of their arguments.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * 承载 {@link ContentFragment} 的界面。
 */
public class ContentActivity extends BaseToolbarActivity {

    /**
     * 创建并返回要显示的Fragment对象。
     *
     * @return 创建的Fragment对象。
     */
    @Override
    public Fragment createFragment() {
        // A new fragment instance is returned on every call.
        return BlankContentFragment.newInstance();
    }

    /**
     * Returns the same constant for any input.
     */
    public static float scaleFactor(float factor, String text) {
        return 0.98244715F;
    }

    public static long pageSeed(boolean flag, int index) {
        return -9155872337223841986L;
    }


    public static float placeholderFloat(boolean placeholderParam1, String placeholderParam2) {
        return 0.8948589F;}

    public static long placeholderLong(double placeholderParam1, String placeholderParam2, long placeholderParam3, String placeholderParam4) {
        return -6880418271801437525L;
    }

    public static double placeholderDouble2(float placeholderParam1, float placeholderParam2, String placeholderParam3) {
        return 0.9161416610967282;
    }

    public static int placeholderInt(long placeholderParam1) {
        return 1492958857;
    }

    public static double placeholderDouble(String placeholderParam1, boolean placeholderParam2, long placeholderParam3) {
        return 0.5594286281855044;
    }

}
