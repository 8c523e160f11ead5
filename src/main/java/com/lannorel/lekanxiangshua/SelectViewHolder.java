/*
 * Holds a select row's icon, title and subtitle views, looked up by id once in the constructor,
 * together with the owning SelectListAdapter. The static getters hand those views to code that
 * receives the holder as an argument.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SelectViewHolder extends RecyclerView.ViewHolder {

    public final SelectListAdapter adapter;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;

    public SelectViewHolder(SelectListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null when the inflated layout lacks the id, and the matching getter
        // then returns null.
        iconView = itemView.findViewById(R.id.select_icon);
        titleView = itemView.findViewById(R.id.select_title);
        subtitleView = itemView.findViewById(R.id.select_subtitle);
    }

    public static ImageView getIconView(SelectViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(SelectViewHolder holder) {
        return holder.titleView;
    }

    public static TextView getSubtitleView(SelectViewHolder holder) {
        return holder.subtitleView;
    }
}
