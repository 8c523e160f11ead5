package com.lannorel.lekanxiangshua;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * List adapter for paged records: the first page replaces the list, later pages are added after it.
 */
public abstract class RecordAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public RecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** Binds one row; a position past the records gets a null item. */
    public void onBindViewHolder(@NonNull VH holder, int position, T item) {
    }

    @Override
    public void convert(@NonNull VH holder, int position, T item) {
        onBindViewHolder(holder, position, item);
    }

    public int size() {
        return getDataSize();
    }

    public List<T> getData() {
        return getItems();
    }

    /** Adds a further page of records after those shown. */
    public void setData(List<T> list) {
        if (list != null) {
            addItems(list);
        }
    }
}
