package com.lannorel.lekanxiangshua;

import model.HomeItem;

/**
 * The tip row shown above the suggested labels when a search finds nothing (item type 1 of the home list).
 */
public class SearchTipItem implements HomeItem {

    @Override
    public int getItemType() {
        return 1;
    }
}
