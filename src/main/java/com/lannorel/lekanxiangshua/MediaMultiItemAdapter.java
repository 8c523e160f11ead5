package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.ads.ItemTypeProvider;
import entity.ListItem;

/**
 * Multi-type list of media entries (date headers and files); also binds entries by position,
 * and lets subclasses pick the view type from the data list.
 */
public abstract class MediaMultiItemAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    public void convert(@NonNull BaseViewHolder holder, int position, ItemTypeProvider item) {
    }

    public int getItemViewType(int position, List<ItemTypeProvider> data) {
        return getItemViewType(position);
    }
}
