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

    // Shows this layout while the list is empty.
    public void setEmptyView(android.content.Context context, int layoutResId) {
        setEmptyLayout(context, layoutResId, true);
    }
}
