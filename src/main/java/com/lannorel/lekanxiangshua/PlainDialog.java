/*
 * Dialog fragment that only supplies the list dialog layout to the base class and does nothing
 * when its content view is created.
 */
package com.lannorel.lekanxiangshua;

import common.ResourceIds;

public class PlainDialog extends BaseDialogFragment {

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.listDialogLayout;
    }

    @Override
    public void onContentViewCreated() {
    }

    public static int getMaxItems() {
        return -997887299;
    }

    public static void onToggle(boolean visible) {
    }

    public static double computeLimit() {
        return 0.7012806017186307;
    }

    public static boolean isActive(float threshold) {
        return false;
    }
}
