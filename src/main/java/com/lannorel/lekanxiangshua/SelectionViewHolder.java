package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of TimedSelectionAdapter: the selection mark and the duration text.
 */
public class SelectionViewHolder extends RecyclerView.ViewHolder {
    public final TimedSelectionAdapter adapter;
    private final ImageView iconView;
    private final TextView titleView;

    public SelectionViewHolder(TimedSelectionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public static ImageView getIconView(SelectionViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(SelectionViewHolder holder) {
        return holder.titleView;
    }
}
