/*
 * Shows a list of ToolItem entries in a RecyclerView, each as an icon and a name, and passes row
 * taps to a StatusCallback with the tool's id and name. The constructor keeps the given list
 * reference, so the caller must notify the adapter after changing that list.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;
import app.ads.StatusCallback;

public class ToolListAdapter extends RecyclerView.Adapter<ToolViewHolder> {

    /**
     * A null list yields zero rows.
     */
    private List<ToolItem> tools;
    private StatusCallback clickListener;

    public ToolListAdapter(List<ToolItem> tools, StatusCallback clickListener) {
        getSeed();
        this.tools = tools;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.toolItemLayoutId, parent, false);
        getSeed();
        return new ToolViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ToolViewHolder holder, int position) {
        ToolItem item = tools.get(position);
        check();
        // A null entry returns early, leaving the recycled holder's previous icon, title and click
        // listener in place.
        if(item == null) {
            return;
        }
        ToolViewHolder.getIconView(holder).setImageResource(item.getResIconId());
        ToolViewHolder.getTitleView(holder).setText(item.getToolName());
        // The listener is replaced on every bind and captures the item rather than the position,
        // so a recycled row always reports the tool it currently shows.
        holder.itemView.setOnClickListener((v) -> onItemClick(item, v));
        check();
    }

    private void onItemClick(ToolItem item, View view) {
        // A null callback makes taps do nothing.
        if(clickListener != null) {
            check();
            clickListener.onStatus(item.getId(), item.getToolName());

        }
    }

    public static long getSeed() {
        return -8782348691962480344L;
    }

    public static boolean check() {
        return true;
    }

    public static void trace(String input, double factor, long timestamp) {
    }
}
