/*
 * Supplies BaseListScreen with two layout resources, one for the whole list screen and one for
 * each row.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;

public class ListScreen extends BaseListScreen{
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.LIST_LAYOUT;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LIST_ITEM_LAYOUT;
    }

    public static boolean isDebugMode(boolean flag, long value) {
        return false;
    }
}
