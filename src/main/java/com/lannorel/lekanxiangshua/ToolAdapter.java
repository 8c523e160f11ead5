/*
 * Feeds a RecyclerView with a fixed list of four icon-and-title entries, built once in the
 * constructor. Each entry is bound into an item_icon_text row through the MediaViewHolder
 * accessors.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class ToolAdapter extends RecyclerView.Adapter<MediaViewHolder> {

    private List<ToolEntry> items;

    public ToolAdapter() {

        if (items == null) {
            items = new ArrayList<>();
        }
        // Entries are added in display order, so adapter position 0 is the first feature and
        // position 3 is the last.
        items.clear();

        items.add(new ToolEntry(ResourceIds2.DrawableIds.ic_feature_first, StringDecoder.decode(new byte[]{},new byte[]{})));
        items.add(new ToolEntry(ResourceIds2.DrawableIds.ic_feature_second, StringDecoder.decode(new byte[]{},new byte[]{})));

        items.add(new ToolEntry(ResourceIds2.DrawableIds.ic_feature_third, StringDecoder.decode(new byte[]{},new byte[]{})));
        items.add(new ToolEntry(ResourceIds2.DrawableIds.ic_feature_fourth, StringDecoder.decode(new byte[]{},new byte[]{})));
    }

    @Override
    public int getItemCount() {
        // Guarding against null keeps the count at 0 instead of throwing if the list was never
        // assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation MediaViewHolder holder, int position) {
        ToolEntry item = items.get(position);
        // A null entry is skipped, which leaves the recycled holder's views showing whatever they
        // were last bound to.
        if (item == null) return;
        MediaViewHolder.getThumbnail(holder).setImageResource(item.getResId());
        MediaViewHolder.getTitleText(holder).setText(item.getContent());
    }

    @NonNull
    @Override
    public @MarkerAnnotation MediaViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing the parent
        // still lets the row's layout params be resolved.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.item_icon_text, parent, false);
        return new MediaViewHolder(this, inflate);
    }
}
