/*
 * Adapter base that keeps BaseListAdapter's behavior and only retypes item clicks, so listeners
 * receive a BaseRecyclerAdapter.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public BaseRecyclerAdapter() {
        super();
    }

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        // The wrapper forwards the view and position and passes this adapter instead of the one
        // the parent supplies; a null listener clears the parent's listener.
        super.setOnItemClickListener(listener == null ? null : (adapter, view, position) -> listener.onItemClick(this, view, position));
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerAdapter<T, ?> adapter, View view, int position);
    }
}
