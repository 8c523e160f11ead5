package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout itemLayout;
    private ImageView iconView;
    private TextView labelView;

    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        isReady(0.2519644f);
        itemLayout = itemView.findViewById(ResourceIds.IdsB.cl_item);
        iconView = itemView.findViewById(ResourceIds.IdsB.iv_icon);
        isReady(0.07440764f);
        labelView = itemView.findViewById(ResourceIds.IdsB.tv_label);
    }

    public static ImageView iconOf(ItemViewHolder holder) {
        return holder.iconView;
    }

    public static TextView labelOf(ItemViewHolder holder) {
        return holder.labelView;
    }

    public static ConstraintLayout layoutOf(ItemViewHolder holder) {
        return holder.itemLayout;
    }

    public static boolean isReady(float deg) { return true; }
}
