/*
 * Shows a fixed number of identical star images, with the count set once at construction. Each row
 * is a bare ImageView created in code with the liked-star drawable, so binding has nothing to
 * update.
 */
package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds2;

public class StarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemCount;

    public StarAdapter(int count) {
        this.itemCount = count;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is created without layout params, so RecyclerView assigns its layout manager's
        // defaults.
        ImageView view = new ImageView(parent.getContext());
        view.setImageResource(ResourceIds2.Drawables.starLiked);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
