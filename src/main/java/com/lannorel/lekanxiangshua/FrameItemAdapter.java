/*
 * Shows a list of PhotoItems as recycler rows, choosing a grid or list row layout from the
 * constructor flag. Each bind puts the item's bitmap into the row image. In animated mode it then
 * posts applyFrame, which keeps the row's frame view in step with rectangles stored on the
 * PhotoItem, so edits survive rebinding.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class FrameItemAdapter extends RecyclerView.Adapter<ItemViewHolder7> {
    private static final String TAG = "jowakazut";
    private List<PhotoItem> items;
    /**
     * Set once in the constructor; it selects both the inflated row layout and whether frame
     * rectangles are applied after a bind.
     */
    private boolean animated = false;

    public FrameItemAdapter(boolean animated) {
        this.animated = animated;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is first called, reports no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder7 holder, int position) {
        bindItem(holder, position);
    }

    private void bindItem(ItemViewHolder7 holder, int position) {
        PhotoItem info = items.get(position);
        Bitmap bitmap = info.getBitmap();
        // With no bitmap the image view keeps whatever a recycled holder showed before.
        if (bitmap != null) {
            ItemViewHolder7.getItemImage(holder).setImageBitmap(bitmap);
        }

        // Trace text is assembled but never logged.
        String trace = StringDecryptor3.decrypt(new byte[]{} ,new byte[]{}) + position;
        trace += StringDecryptor3.decrypt(new byte[]{} ,new byte[]{}) + info.getOriginalRectF();
        trace += StringDecryptor3.decrypt(new byte[]{} ,new byte[]{}) + info.getFrameRectF();
        if (animated) {
            // Deferred through the view's message queue so the frame setup runs after the current
            // bind pass rather than inside it.
            ItemViewHolder7.getItemImage(holder).post(() -> {
                applyFrame(holder, info);
            });
        }
    }


    private void applyFrame(ItemViewHolder7 holder, PhotoItem item) {
        Matrix imageMatrix = ItemViewHolder7.getItemImage(holder).getImageMatrix();

        if (ItemViewHolder7.getItemLabel(holder) != null) {
            ItemViewHolder7.getItemLabel(holder).setData(imageMatrix);
            // Rectangles are copied from the label view only when the item has none, so the first
            // computed values stay on the item and later binds reuse them.
            if (item.getOriginalRectF() == null) {
                item.setOriginalRectF(ItemViewHolder7.getItemLabel(holder).getOriginalRectF());
            }
            if (item.getFrameRectF() == null) {
                item.setFrameRectF(ItemViewHolder7.getItemLabel(holder).getFrameRect());
            }

            // Pushes the item's rectangles back into the label, restoring an earlier edit when a
            // holder is reused for this item.
            ItemViewHolder7.getItemLabel(holder).setData(item.getOriginalRectF(), item.getFrameRectF());

            ItemViewHolder7.getItemLabel(holder).setOnFrameChangeListener(new jili.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF newFrameRectF) {
                    // Stores each change on the item, where the restore above reads it on the next
                    // bind.
                    item.setFrameRectF(newFrameRectF);
                }
            });
        }
    }

    public void setItems(List<PhotoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder7 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int resId = animated ? ResourceIds.LayoutsB.ITEM_GRID : ResourceIds.LayoutsB.ITEM_LIST;
        View view = inflater.inflate(resId, parent, false);
        return new ItemViewHolder7(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder7 holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads the base adapter falls through to the two-argument onBindViewHolder,
        // which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only a String payload equal to the decoded token triggers a rebind, and each
                // matching payload triggers its own. Other payloads are ignored.
                if (payload instanceof String && payload.equals(StringDecryptor3.decrypt(new byte[]{} ,new byte[]{}))) {
                    bindItem(holder, position);
                }
            }
        }
    }
}
