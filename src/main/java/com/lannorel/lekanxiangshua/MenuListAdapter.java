package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.StatusCallback;
import common.MenuRes;

/**
 * Menu list: background, icon and title per item; a click reports type and title.
 */
public class MenuListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<MenuItem> items;
    private StatusCallback listener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(MenuRes.layout.item_layout, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        MenuItem item = items.get(position);
        ItemViewHolder.getItemLayout(holder).setBackgroundResource(item.getBgColorResId());
        ItemViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        ItemViewHolder.getTitleView(holder).setText(item.getTitle());
        ViewUtils.bindClick(holder.itemView, () -> onItemClick(item));
    }
}
