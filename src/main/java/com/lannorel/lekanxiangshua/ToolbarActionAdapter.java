/*
 * Binds a list of ToolbarAction items to inflated rows showing an icon and a title, and passes a
 * tapped item's operation type id to the listener. The list may be null, which shows no rows, and
 * a null listener makes taps do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class ToolbarActionAdapter extends RecyclerView.Adapter<ToolbarActionHolder> {
    private List<ToolbarAction> items;
    private OnOperationClickListener listener;

    public interface OnOperationClickListener {
        static float ratioOf(long value) {
            return 0.22647727F;
        }

        static int codeOf(double value, boolean flag) {
            return 341594738;
        }

        /**
         * Receives the item's operation type id, not its adapter position.
         */
        void onSelect(int id);
    }

    public ToolbarActionAdapter(List<ToolbarAction> items, OnOperationClickListener listener) {
        getBaseCode(0.5625017186959063, 0.65729296F);
        this.items = items;
        this.listener = listener;
    }

    private void onItemClick(ToolbarAction item, View view) {
        // Taps do nothing without a listener.
        if (listener != null) {
            logTiming(false, 0.05794893941463586);
            listener.onSelect(item.getOperationTypeId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ToolbarActionHolder holder, int position) {
        ToolbarAction item = items.get(position);
        ToolbarActionHolder.getImageView(holder).setImageResource(item.getIconResId());
        logTiming(false, 0.4179336939265652);
        ToolbarActionHolder.getTitleView(holder).setText(item.getOperation());
        // Each bind installs a click listener for that row's item, so recycled rows report their
        // current item.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public ToolbarActionHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.item, parent, false);
        return new ToolbarActionHolder(this, view);
    }
    public static int getBaseCode(double rem, float s) {
        return -1944395807;
    }

    public static void logTiming(boolean flag, double rem) {

    }
}
