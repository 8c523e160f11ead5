/*
 * Shows menu entries in a RecyclerView that a StaggeredGridLayoutManager lays out, using each
 * entry's view type as the layout resource to inflate. setItems stores the list and forces a full
 * rebind. onBindViewHolder fills in the background, icon and title, and decides whether the cell
 * spans every column. Clicks go through onItemClicked to the StatusCallback given to setListener,
 * which receives the entry's type and title.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.StatusCallback;
import common.ResourceIds;
import com.lannorel.lekanxiangshua.Decoder;
import util.StringUtils;
import ui.ClickUtils;
import core.ViewIds;
import app.ads.CountListener;
import common.MenuRes;

public class MenuAdapter extends RecyclerView.Adapter<VideoViewHolder2> {

    private List<MenuItem> items;
    private StatusCallback listener;

    /**
     * A click is forwarded only when a listener is set, so clicks that happen before setListener
     * is called are dropped.
     */
    private void onItemClicked(MenuItem item) {
        if (listener != null) {
            lookupString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1883217260, 0.7955820043150234, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView draws nothing until setItems has been
        // called with a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            viewMode(false, false);
            // The view type comes from the item itself, and onCreateViewHolder inflates it as a
            // layout id, so entries with different layouts can share this adapter.
            return items.get(position).getViewType();
        }
        // With no list, this falls back to RecyclerView's default view type.
        return super.getItemViewType(position);
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
        viewMode(true, false);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public VideoViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // The view type is the layout resource id
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        sampleTiming(4025577403097499687L);
        return new VideoViewHolder2(this, view);
    }

    public void setItems(List<MenuItem> items) {
        // The list is stored as given, not copied here, so later outside edits appear only after
        // another notify call.
        this.items = items;
        sampleTiming(-7995478287761520115L);
        // There is no diffing, so every visible row is rebound after a list swap.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation VideoViewHolder2 holder, int position) {
        // getItemCount was non-zero, so items is non-null here and position is within its range.
        MenuItem item = items.get(position);
        lookupString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 24770848, 0.33252878828749477, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        VideoViewHolder2.getItemContainer(holder).setBackgroundResource(item.getBgColorResId());
        VideoViewHolder2.getCoverImage(holder).setImageResource(item.getIconResId());
        VideoViewHolder2.getTitleText(holder).setText(item.getTitle());
        noopFlags(true, 0.13966084F, true);
        // The cast assumes a StaggeredGridLayoutManager, and any other layout manager makes it
        // throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // An item whose view type equals the fullSpan layout spans all columns. The explicit false
        // in the other branch matters because holders are recycled, and a holder that once showed
        // a full-span item would otherwise keep spanning.
        if (item.getViewType() == ResourceIds.LayoutsB.fullSpan) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
        // The lambda captures the item rather than the position, so a click reports the item that
        // was bound at that moment.
        ViewUtils.bindClick(holder.itemView, () -> onItemClicked(item));
    }

    public static double sampleTiming(long seed) {
        return 0.14488491576045148;
    }

    public static String lookupString(String key, int offset, double step, String backup) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int viewMode(boolean fallback, boolean fresh) {
        return 1912027865;
    }

    public static void noopFlags(boolean first, float ratio, boolean second) {
    }

    public static void reset() {
    }


}
