/*
 * BaseViewHolder subclass that forwards both constructors: one wraps an existing view, the other
 * takes a parent and a layout id.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class ListViewHolder extends BaseViewHolder {

    public ListViewHolder(View itemView) {
        super(itemView);
    }

    public ListViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
