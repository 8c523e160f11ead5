package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.MarkerAnnotation;

import views.ViewUtils;

import common.MenuRes;
import app.ads.StatusCallback;

/**
 * 菜单 Adapter
 */
public class MenuAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<MenuItem> items;
    private StatusCallback listener;

    private void onItemClick(MenuItem item) {
        if (listener != null) {
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(MenuRes.layout.item_layout, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        MenuItem item = items.get(position);
        ItemViewHolder.getItemLayout(holder).setBackgroundResource(item.getBgColorResId());
        ItemViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        ItemViewHolder.getLabelView(holder).setText(item.getTitle());
        ViewUtils.bindClick(holder.itemView, () -> onItemClick(item));
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
