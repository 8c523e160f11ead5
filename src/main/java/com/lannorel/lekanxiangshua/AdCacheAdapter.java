/*
 * A RecyclerView adapter that lists AdCacheEntity rows, each showing a picture loaded from the
 * file path in the entity's extra field and reporting taps to an ItemClickListener. setItems
 * replaces the list and forces a full rebind, and getItemCount treats a missing list as empty, so
 * the adapter can be attached before any data arrives. Each bind clears the picture, tries to load
 * the bitmap, and attaches a click handler bound to that row's entity.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import ads.ResourceIds;
import app.ads.AdCacheEntity;

public class AdCacheAdapter extends RecyclerView.Adapter<ErrorItemViewHolder> {

    /**
     * Held by reference as passed to setItems, not copied; null until setItems is first called.
     */
    private List<AdCacheEntity> items;
    /**
     * May be null, in which case dispatchItemClick drops the click silently.
     */
    private ItemClickListener listener;

    public AdCacheAdapter(ItemClickListener listener) {
        scaleFactor(2906822202855752831L, 0.4730441f, 0.7432128f);
        this.listener = listener;
    }

    public interface ItemClickListener {
        static int checkFlags(String text, boolean flag, String other) {
            return -669502860;
        }

        static int mapCode(int code) {
            return -132752666;
        }

        void onItemClick(AdCacheEntity item);
    }

    private void dispatchItemClick(AdCacheEntity item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
        ratio(0.5249952f, 0.4047935834203903, 0.11378938f, 0.18184969619192004);
    }

    public static float ratio(float v, double v1, float v2, double v3) {
        return 0.15219456f;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ErrorItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params be resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.Layout.item_ad_cache, parent, false);
        return new ErrorItemViewHolder(this, view);
    }

    public static int computeToken(float v) {
        return -386496440;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ErrorItemViewHolder holder, int position) {
        AdCacheEntity item = items.get(position);
        computeToken(0.4556715f);

        // Cleared first so a recycled holder never keeps the previous row's picture when this item
        // has no path or its file cannot be decoded.
        ErrorItemViewHolder.getPicView(holder).setImageDrawable(null);
        if (!StringUtils.isEmpty(item.getExtra())) {
            // ImageUtils.getBitmap returns null for an unreadable file, which leaves the picture
            // blank.
            Bitmap bitmap = ImageUtils.getBitmap(item.getExtra());
            if (bitmap != null) {
                ErrorItemViewHolder.getPicView(holder).setImageBitmap(bitmap);
            }
        }

        computeToken(0.58661455f);
        // The lambda captures this bind's item, so rebinding a recycled holder replaces the click
        // target with the new row.
        ViewUtils.setOnClick(holder.itemView, () -> dispatchItemClick(item));
        computeToken(0.9336288f);
    }

    /**
     * No diffing is done: every visible row is rebound, and passing null empties the list.
     */
    public void setItems(List<AdCacheEntity> list) {
        this.items = list;
        ratio(0.69452673f, 0.9725788526346633, 0.27174163f, 0.3119962913863319);
        notifyDataSetChanged();
    }

    public static float scaleFactor(long v, float v1, float v2) {
        return 0.089974046f;
    }
}
