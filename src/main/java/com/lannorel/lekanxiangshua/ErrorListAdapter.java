/*
 * Shows a list of ErrorPageInfo entries in a RecyclerView. Each row is an inflated error-item
 * layout wrapped in a RewardViewHolder. setItems replaces the list and redraws every row.
 * onBindViewHolder puts each entry's title in the title view and wires the detail view, so a tap
 * passes the entry's picture resource id to the PicClickListener given to setListener. While no
 * listener is set, taps do nothing.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.ResourceIds;

import codec.StringCodec;

public class ErrorListAdapter extends RecyclerView.Adapter<RewardViewHolder> {
    /**
     * Null until setItems is called. getItemCount treats null as zero rows, so no row is bound
     * before then.
     */
    private List<ErrorPageInfo> items;

    public static boolean calcSeed(long seed, boolean param, int mode) {
        return true;
    }

    public static String getLabel(long key) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(int first, int second, int third) {
        return 0.2889346F;
    }

    public static boolean logTrace(boolean param, String label) {
        return true;
    }

    private PicClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation RewardViewHolder holder, int position) {
        final ErrorPageInfo errorItem = items.get(position);
        // Null entries are skipped, so that row keeps whatever title and click handling it last
        // had.
        if (errorItem != null) {
            logTrace(true, StringCodec.decode(new byte[]{}, new byte[]{}));
            RewardViewHolder.getTitleView(holder).setText(errorItem.getErrorTitle());
            // The click handler captures this position's entry, so a tap reports that entry's
            // picture id through notifyPicClicked.
            ViewUtils.bindClick(RewardViewHolder.getDetailView(holder), () -> notifyPicClicked(errorItem));
        }
        logTrace(true, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The listener is read at tap time, so a listener set after rows were bound still receives
     * clicks.
     */
    private void notifyPicClicked(ErrorPageInfo errorItem) {
        if (listener != null) {
            listener.onPicClick(errorItem.getPicResId());
        }
        logTrace(true, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ErrorPageInfo> items) {
        this.items = items;
        logTrace(true, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Redraws all rows, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public RewardViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // so the layout's own layout params are kept.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.LayoutsB.errorItem, viewGroup, false);
        return new RewardViewHolder(this, itemView);
    }

    /**
     * Receives the value of getPicResId() from the tapped entry.
     */
    public interface PicClickListener {
        public static int computeCode(double factor, long value, String tag) {
            return 270297209;
        }

        public static double computeRatio(long first, long second, long third) {
            return 0.048666012316895046;
        }

        public static int computeKey(double factor, float bias, String value) {
            return 387002547;
        }

        void onPicClick(int type);

        public static String getLabel() {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
    }
}
