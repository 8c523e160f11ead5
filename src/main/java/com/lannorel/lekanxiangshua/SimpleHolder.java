/*
 * BaseViewHolder that only forwards its constructors: from a view, or from a parent plus a layout
 * id.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

public class SimpleHolder extends BaseViewHolder {

    public SimpleHolder(View itemView) {
        super(itemView);
    }

    public SimpleHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
