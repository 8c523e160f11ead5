package com.lannorel.lekanxiangshua;

import android.view.View;

/** The views of one list item, bound once when its holder is made. */
public class ItemBinding {
    private final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
