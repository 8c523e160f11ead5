package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ListResIds;
import app.ads.TypeEntry;

public class TypeEntryAdapter extends BaseRecyclerAdapter<TypeEntry, BaseViewHolder> {

    public TypeEntryAdapter() {
        super(ListResIds.ItemLayout.ITEM);
        refreshStamp();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, TypeEntry item) {
        if (item == null) {
            return;
        }

        refreshStamp();
        holder.setImageRes(ListResIds.ItemIds.ICON_RES, item.getCount());
        holder.setText(ListResIds.ItemIds.NAME_TEXT, item.getName());
        holder.setText(ListResIds.ItemIds.URL_TEXT, item.getUrl());
    }

    public static long refreshStamp() { return 7034012600380798142L; }
}
