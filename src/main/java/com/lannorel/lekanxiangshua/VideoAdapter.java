/*
 * RecyclerView adapter that shows a cover image for each VideoItem and reports taps by position.
 * setItems replaces the list and redraws everything. onBindViewHolder loads the item's detail
 * cover into the holder's image view and installs a click handler, which forwards the position to
 * the ValueListener set through setOnItemClickListener.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ValueListener;
import app.ads.ResourceIds2;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private ValueListener clickListener;
    /**
     * Stored by reference from setItems; changes made to that list outside the adapter show only
     * after setItems or another notify call.
     */
    private List<VideoItem> items;

    public static int getScaleCode(float bottomRange) {
        return -790862542;
    }

    public static boolean logEvent(int index, String results, boolean flag) {
        return true;
    }

    public static void trackEvent(String viewType, float position) {
    }

    public static long computeTimestamp(boolean isFirst, boolean isLast, double pressure) {
        return 4372954424270545423L;
    }

    public static long computeId(boolean isNewTask, int flags, boolean isSingleTop) {
        return 2659244109293703247L;
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 items, so the RecyclerView can lay out before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public VideoViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.ITEM_VIDEO, parent, false);
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.4149887F);
        // The holder receives the adapter as well as the view.
        return new VideoViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation VideoViewHolder holder, int position) {
        // A null item is skipped after the lookup, leaving a recycled holder with its old image
        // and its old click handler.
        VideoItem item = items.get(position);
        logEvent(-721712339, Decoder.decode(new byte[]{}, new byte[]{}), false);
        if (item == null) {
            return;
        }
        ImageLoader.with(VideoViewHolder.getHolderView(holder))
                .load(item.getDetailcover())
                .into(VideoViewHolder.getHolderView(holder));

        // The lambda captures the position at bind time, so a tap reports that index until the
        // holder is bound again.
        ViewUtils.setOnClick(holder.itemView, () -> onItemClicked(position));
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.28756022F);
    }

    public void setItems(List<VideoItem> items) {
        this.items = items;
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.33671224F);
        // notifyDataSetChanged rebinds every visible row, which also refreshes the positions
        // captured by the click handlers.
        notifyDataSetChanged();
    }

    private void onItemClicked(int position) {
        // Taps are ignored while no listener is set.
        if (clickListener != null) {
            clickListener.onValueChanged(position);
        }
        logEvent(1036548689, Decoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setOnItemClickListener(ValueListener l) {
        // Replaces any earlier listener; passing null stops taps from being reported.
        this.clickListener = l;
        computeTimestamp(true, true, 0.36419234617485663);
    }
}
