/*
 * Adapter base that only forwards its three constructors to BaseListAdapter; the no-argument form
 * leaves the layout id 0 and the list empty.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

public abstract class BaseItemAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public BaseItemAdapter() {
        super();
    }

    public BaseItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseItemAdapter(int layoutResId, List<T> items) {
        super(layoutResId, items);
    }
}
