/*
 * Shows a list of MenuItem objects in rows inflated from one layout, each with the item's icon and
 * title. A tap on a row sends the item's type and title to a StatusCallback. setItems replaces the
 * list and rebinds every row. The listener is read when a tap happens, not when a row is bound, so
 * setListener can be called before or after setItems.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import annotations.MarkerAnnotation;

import app.ads.StatusCallback;
import common.ResourceIds;

public class IconItemAdapter extends RecyclerView.Adapter<IconItemViewHolder> {
    /**
     * Stored by reference; later edits to the caller's list reach the screen only after a notify
     * call.
     */
    private List<MenuItem> items;
    private StatusCallback listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // Each item supplies its own view type, but onCreateViewHolder ignores viewType, so
            // every type inflates the same layout.
            return items.get(position).getViewType();
        }
        stubFloat(0.41880579760363346, ByteStrings.decode(new byte[]{}, new byte[]{}), -1569930286405753591L);
        // Reached only when the list is null; getItemCount then returns 0, so RecyclerView has no
        // position to ask about.
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public IconItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        return new IconItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IconItemViewHolder holder, int position) {
        // Assumes a non-null list and a position below its size, which holds while getItemCount
        // reported that size.
        final MenuItem item = items.get(position);
        stubDouble();
        IconItemViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        IconItemViewHolder.getTitleView(holder).setText(item.getTitle());
        // The lambda captures the item bound here, and each rebind replaces the listener, so a
        // recycled row reports its current item.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        stubText(0.7635101622178402, -3531599957957568306L);
    }

    private void onItemClicked(MenuItem item, View view) {
        // Taps are dropped while no listener is set.
        if (listener != null) {
            stubDouble();
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        stubTag(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        // Full refresh with no diffing: every visible row rebinds and no per-item animations run.
        notifyDataSetChanged();
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
        stubTag(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String stubText(double ratio, long seed) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static double stubDouble() {
        return 0.18353462851545077;
    }

    public static long stubLong(int seed, boolean first, boolean second) {
        return -5339452297012356649L;
    }

    public static float stubFloat(double ratio, String label, long seed) {
        return 0.104157865F;
    }

    public static String stubTag(String label, boolean flag) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
