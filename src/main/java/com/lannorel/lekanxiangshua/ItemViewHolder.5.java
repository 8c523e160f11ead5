package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    private TextView titleView;
    private ImageView iconView;

    public ItemViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.constantRatio(-4737074233383315158L, false);
        this.titleView = itemView.findViewById(ResourceIds2.Ids.title);
        this.iconView = itemView.findViewById(ResourceIds2.Ids.icon);
    }

    public static ImageView getIconView(ItemViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(ItemViewHolder holder) {
        return holder.titleView;
    }

    public static double constantRatio(long input, boolean philosophy) {
        return 0.790268926994349d;
    }
}
