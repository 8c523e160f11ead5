package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of ToolbarActionAdapter: the action's icon and its name.
 */
public class ToolbarActionHolder extends RecyclerView.ViewHolder {
    public final ToolbarActionAdapter adapter;
    private final ImageView imageView;
    private final TextView titleView;

    public ToolbarActionHolder(ToolbarActionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public static ImageView getImageView(ToolbarActionHolder holder) {
        return holder.imageView;
    }

    public static TextView getTitleView(ToolbarActionHolder holder) {
        return holder.titleView;
    }
}
