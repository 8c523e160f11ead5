/*
 * Adds an item-typed binding hook and index-based edits on top of BaseListAdapter, routing convert
 * and convertPayloads into onBindViewHolder overloads that receive the item, and editing through a
 * cached items field.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseListAdapter<T, VH> {

    public List<T> items;

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        items = getItems();
    }

    public abstract void onBindViewHolder(@NonNull VH holder, int position, T item);

    /**
     * Empty by default, so payload-only updates leave the row unchanged unless a subclass
     * overrides this.
     */
    public void onBindViewHolder(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
    }

    @Override
    public void convert(@NonNull VH holder, int position, T item) {
        onBindViewHolder(holder, position, item);
    }

    @Override
    public void convertPayloads(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position, item, payloads);
    }

    @Override
    public void submitList(List<T> list) {
        super.submitList(list);
        // getItems returns the base adapter's own list rather than a copy, so the cache must be
        // re-read after submitList swaps that list.
        items = getItems();
    }

    public List<T> getCurrentList() {
        return items;
    }

    public void addItem(T item) {
        insertAt(items.size(), item);
    }

    public void insertAt(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void replaceAt(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void refreshAt(int position, int offset) {
        notifyItemChanged(position + offset);
    }
}
