/*
 * Shows video items as cover images in a RecyclerView and reports taps to a ValueListener by
 * adapter position. A constraint dimension ratio may be forced on each cover. Items build up
 * through updateItems, which either appends or clears and then appends.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import com.lannorel.lekanxiangshua.ByteStrings;
import annotations.MarkerAnnotation;
import app.ads.ValueListener;
import codec.StringDecoder;

public class CoverAdapter extends RecyclerView.Adapter<CoverViewHolder> {

    /**
     * Null until the first updateItems call; getItemCount reports 0 while it is null.
     */
    private List<VideoItem> items;
    private ValueListener listener;
    /**
     * Ratio string given to ConstraintSet.setDimensionRatio for the cover image, for example
     * "16:9". An empty value skips the constraint step.
     */
    private String dimensionRatio;
    public CoverAdapter() {
        alwaysFalse();
        this.dimensionRatio = ByteStrings.decode(new byte[]{}, new byte[]{});
        alwaysFalse();
    }
    /**
     * A null or empty argument keeps the default set just above.
     */
    public CoverAdapter(String dimensionRatio) {
        alwaysFalse();
        this.dimensionRatio = ByteStrings.decode(new byte[]{}, new byte[]{});
        alwaysFalse();
        if (TextUtils.isEmpty(dimensionRatio)) {
            return;
        }

        this.dimensionRatio = dimensionRatio;
    }
    /**
     * Passes the bound position to the listener; with no listener set, the tap is ignored.
     */
    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onValueChanged(position);
        }
        alwaysFalse();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CoverViewHolder holder, final int position) {
        // items is non-null here, because getItemCount returns 0 until updateItems has created the
        // list.
        VideoItem item = items.get(position);
        alwaysFalse();
        // Changes the cover's ratio in the holder's ConstraintSet, then applies that set to the
        // container so the layout updates.
        if (!TextUtils.isEmpty(dimensionRatio)) {
            CoverViewHolder.getConstraintSet(holder)
                    .setDimensionRatio(CoverViewHolder.getCoverImage(holder).getId(), dimensionRatio);
            CoverViewHolder.getConstraintSet(holder).applyTo(CoverViewHolder.getContainer(holder));
        }

        if (item != null) {

            // An item with no cover starts no image load.
            if (!StringUtils.isEmpty(item.getCover())) {
                alwaysFalse();

                ImageLoader.with(CoverViewHolder.getCoverImage(holder).getContext())
                        .load(item.getCover())
                        .into(CoverViewHolder.getCoverImage(holder));
            }
        }
        // The lambda keeps the position from bind time, and that value is what the listener
        // receives.
        ViewUtils.onClick(holder.itemView, () -> dispatchItemClick(position));
        alwaysFalse();
    }

    /**
     * Copies the given items into the adapter's own list. Example: with 3 items held, refresh
     * false and 2 new items, startPos is 3 and positions 3 and 4 are reported as inserted. With
     * refresh true, the list is cleared and fully redrawn, then new items go in from 0. A null
     * list with refresh true only clears.
     */
    public void updateItems(List<VideoItem> itemList, boolean refresh) {
        if (this.items == null) {
            items = new ArrayList<>();
        }
        alwaysFalse();
        if (refresh) {
            items.clear();

            notifyDataSetChanged();
        }
        if (itemList != null) {

            alwaysFalse();
            int startPos = items.size();
            items.addAll(itemList);
            notifyItemRangeInserted(startPos, itemList.size());
        }
    }

    /**
     * Returns the adapter's own list, so changes to it skip the notify calls.
     */
    public List<VideoItem> getItems() {
        return items;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }
    @Override
    @NonNull
    @MarkerAnnotation
    public CoverViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                ResourceIds2.LayoutsA.item_cover, parent, false);
        alwaysFalse();
        return new CoverViewHolder(this, itemView);
    }
    public static boolean alwaysFalse() {
        return false;
    }
}
