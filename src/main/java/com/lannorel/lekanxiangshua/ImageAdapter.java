/*
 * RecyclerView adapter that shows one bitmap per ImageItem and reports taps by position to an
 * optional listener. setItems swaps in a new list and refreshes every row.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.ImageItem;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private List<ImageItem> items = new ArrayList<>();

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ImageItem> items) {
        // A null list becomes an empty one, so getItemCount and binding never see null. The given
        // list is kept as is, not copied, so later changes to it need another setItems or notify
        // call.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_adapter, parent, false);
        return new ImageViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageViewHolder.getIconView(holder).setImageBitmap(items.get(position).getImage());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time instead of being captured at bind time, so it
                // stays right after items move. It can be NO_POSITION (-1) if the row has just
                // been removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
