/*
 * A RecyclerView adapter that shows the title and description of each FormItem in rows inflated
 * from entryLayout. setItems swaps in a whole new list and redraws every row, and a null list
 * shows no rows. The row views are reached through EntryViewHolder's static getters.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import core.ResourceIds;

public class EntryAdapter extends RecyclerView.Adapter<EntryViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after the
     * adapter is notified.
     */
    private List<FormItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation EntryViewHolder holder, int position) {
        // A null entry leaves the holder's views as they were from its previous binding.
        FormItem item = items.get(position);
        if (item != null) {
            computeRatio(0.5089883F);
            // Setting "" for an empty title clears text left from an older item when the holder is
            // reused.
            if (StringUtils.isEmpty(item.getTitle())) {
                EntryViewHolder.getTitleView(holder).setText("");
            } else {
                EntryViewHolder.getTitleView(holder).setText(item.getTitle());
            }
            computeRatio(0.0603137F);
            if (StringUtils.isEmpty(item.getDesc())) {
                EntryViewHolder.getSubtitleView(holder).setText("");
            } else {
                EntryViewHolder.getSubtitleView(holder).setText(item.getDesc());
            }
        }
        isSelectable();
    }

    public void setItems(List<FormItem> items) {
        this.items = items;
        trackScroll(0.47361636496696513, 0.875697F, 0.5973938706662929);
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public EntryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing the parent lets the XML layout params resolve. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.entryLayout, parent, false);
        computeRatio(0.71298367F);
        return new EntryViewHolder(this, view);
    }

    public static float computeOffset(boolean flag, boolean inverse) {
        return 0.7153193F;
    }

    public static double computeRatio(float factor) {
        return 0.7840767739159863;
    }

    public static boolean isSelectable() {
        return true;
    }

    public static void trackScroll(double depth, float velocity, double coefficient) {
    }

}
