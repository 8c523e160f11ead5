/*
 * Shows tab names as plain TextViews created in code, one per TabItem. setItems replaces the whole
 * list and redraws everything. A null list becomes an empty one, so getItemCount and binding never
 * see a null list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<TabItem> items = new ArrayList<>();

    public TabAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<TabItem> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear only
        // after another notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTabName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
