package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of TagGroupAdapter: the group's title and the grid of its items.
 */
public class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagGroupAdapter owner;
    private TextView titleView;
    private RecyclerView innerList;

    public TagViewHolder(TagGroupAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        titleView = itemView.findViewById(R.id.tv_title);
        innerList = itemView.findViewById(R.id.rv_content);
    }

    public static TextView getTitleView(TagViewHolder holder) {
        return holder.titleView;
    }

    public static RecyclerView getInnerList(TagViewHolder holder) {
        return holder.innerList;
    }
}
