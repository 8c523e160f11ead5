package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ContentActivity extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return ContentFragment.newInstance();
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
