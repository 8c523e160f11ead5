package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A list adapter whose rows are built in code: subclasses create each row's holder in onCreateItem
 * and fill it in onBindItem.
 */
public abstract class TextAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public VH onCreateItem(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    public abstract void onBindItem(@NonNull VH holder, int position, T item);

    @Override
    public VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItem(parent, viewType);
    }

    @Override
    public void convert(@NonNull VH holder, int position, T item) {
        onBindItem(holder, position, item);
    }
}
