/*
 * RecyclerView adapter that shows LottieItemBean entries as a title plus either a static cover
 * image or an animation, and reports a tapped entry's type id to a Feedback listener. setItems
 * swaps in the list and redraws every row. The listener is read only when a click happens, so
 * setOnItemClickListener may be called before or after the items arrive.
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

import ui.ViewUtils;

import app.ads.Feedback;
import app.ads.ResourceIds;

public class CategoryAdapter4 extends RecyclerView.Adapter<CategoryViewHolder> {

    private Feedback listener;
    private List<LottieItemBean> items;

    @NonNull
    @MarkerAnnotation
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        noop();
        return new CategoryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CategoryViewHolder holder, int position) {
        LottieItemBean item = items.get(position);
        noop();
        holder.titleView.setText(item.getTitle());
        // The cover resource is used only when both the animation file name and the image folder
        // are empty; otherwise each non-empty value is applied on its own, so an item with only an
        // image folder gets the folder set but no animation loaded.
        if ((StringUtils.isEmpty(item.getLottieFileName())) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                noop();
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // The lambda captures the item bound at this position, so a click reports that item's type
        // id.
        ViewUtils.setClickAction(holder.itemView, () -> notifyItemSelected(item));
        noop();
    }

    public static void noop() {
    }

    @Override
    public int getItemCount() {
        // A null list, as before setItems is first called, counts as zero rows, so the adapter can
        // be attached before data arrives.
        return (items == null) ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference as given; later changes to that list are drawn only after
     * another notify call.
     */
    public void setItems(List<LottieItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
        noop();
    }

    /**
     * Clicks are dropped while no listener has been set.
     */
    private void notifyItemSelected(LottieItemBean item) {
        if (listener != null) {
            noop();
            listener.onResult(item.getTypeId());
        }
    }

    public void setOnItemClickListener(Feedback listener) {
        this.listener = listener;
    }
}
