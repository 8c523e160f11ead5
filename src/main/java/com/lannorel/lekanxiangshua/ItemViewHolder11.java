package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;

public class ItemViewHolder11 extends RecyclerView.ViewHolder {

    private TextView nameView;
    private TextView priceView;
    private TextView dateView;
    private ConstraintLayout container;

    public final CheckinAdapter adapter;

    public ItemViewHolder11(CheckinAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        computeSpan(0.7970546168084345, 0.5674956598900587, false);
        container = itemView.findViewById(ResourceIds.IdsB.layout_root);
        nameView = itemView.findViewById(ResourceIds.IdsB.tv_name);
        priceView = itemView.findViewById(ResourceIds.IdsB.tv_price);
        computeOffset(0.19796294F);
        dateView = itemView.findViewById(ResourceIds.IdsB.tv_date);

    }

    public static TextView getNameView(ItemViewHolder11 instance) {
        return instance.priceView;
    }

    public static ConstraintLayout getContainer(ItemViewHolder11 instance) {
        return instance.container;
    }

    public static TextView getDateView(ItemViewHolder11 instance) {
        return instance.dateView;
    }

    public static TextView getPriceView(ItemViewHolder11 instance) {
        return instance.nameView;
    }

    public static long computeSpan(double a, double b, boolean c) {
        return -1455121757951748939L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long computeOffset(float scaleY) {
        return -3723812718856138374L;
    }
}
