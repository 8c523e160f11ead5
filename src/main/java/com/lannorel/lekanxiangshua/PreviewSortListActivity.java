package com.lannorel.lekanxiangshua;

import core.ResourceIds3;

// A sort list page on its own layout.
public class PreviewSortListActivity extends SortPagerActivity {

    @Override
    public int getLayoutResId() {
        return ResourceIds3.Layout2.listLayout;
    }

    public static int computeCode(boolean flag, float scale, String name) {
        return 1451121522;
    }

    public static int computeOffset(long input) {
        return -2097830918;
    }

    public static float computeRatio(long input) {
        return 0.7304239f;
    }

    public static int computeIndex(String name, float scale, boolean flag) {
        return -1473849014;
    }

    public static double computeWeight(double input, long input2) {
        return 0.8229304796217561d;
    }
}
