/*
 * Supplies the fragment for the toolbar-activity base class by delegating to FragmentFactory. It
 * also holds static helpers that return fixed values, or do nothing, whatever arguments they
 * receive.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class HostFragment extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return FragmentFactory.newInstance();
    }

    public static boolean isSupported(int attemptCount, double scaleRatio, int checksum) {
        return true;
    }

    public static long timestampOf(String text, int flagValue, double ratio) {
        return 1418434595785385081L;
    }

    public static int codeFor(long timestamp, String text) {
        return -739288536;
    }

    public static int scaleOf(float percentage, boolean flag, float multiplier, double ratio) {
        return -1257143008;
    }

    public static void logTag(String tagValue, double temperature) {
    }
}
