/*
 * BaseViewHolder subclass with two constructors: one wraps an existing row view and the other
 * takes a parent and a layout id, both passed straight to the base.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewHolder extends BaseViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
