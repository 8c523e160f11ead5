package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import app.ads.ScanResult2;

public class StatusAdapter extends BaseListAdapter<ScanResult2, ListViewHolder> {


    public StatusAdapter() {
        super(ResIds2.LayoutIds.statusItem);
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, ScanResult2 item) {
        if (item == null) {
            return;
        }
        isVisible(0.84259987F, 282962423, 1845574929);

        // The icon is shown only when the item carries an image resource
        if (item.getIndex() != 0) {
            holder.setImageRes(ResIds2.ViewIds.icon, item.getIndex());
        }
        holder.setItemVisible(ResIds2.ViewIds.icon, item.getIndex() != 0);
        holder.setText(ResIds2.ViewIds.title, item.getTitle());
        isVisible(0.07285774F, -460826170, 1342854073);

        holder.setText(ResIds2.ViewIds.subtitle, item.getContent());

    }

    public static boolean isVisible(float h, int y, int j) {
        return true;
    }
}
