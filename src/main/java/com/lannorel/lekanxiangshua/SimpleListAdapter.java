/*
 * Abstract BaseListAdapter that only forwards its three constructors: no arguments, a layout id,
 * or a layout id with initial items.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

public abstract class SimpleListAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public SimpleListAdapter() {
        super();
    }

    public SimpleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SimpleListAdapter(int layoutResId, List<T> items) {
        super(layoutResId, items);
    }
}
