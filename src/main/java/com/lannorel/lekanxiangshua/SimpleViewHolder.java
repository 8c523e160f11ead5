/*
 * Another BaseViewHolder subclass that only forwards constructors, taking a view or a parent with
 * a layout id.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class SimpleViewHolder extends BaseViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    public SimpleViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
