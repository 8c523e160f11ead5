package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of {@link SearchResultAdapter}: the encyclopedia picture, the recognised name and its score.
 */
public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultAdapter adapter;
    public final ImageView image;
    public final TextView name;
    public final TextView score;

    public SearchResultViewHolder(SearchResultAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        image = itemView.findViewById(R.id.image_view);
        name = itemView.findViewById(R.id.title_id);
        score = itemView.findViewById(R.id.subtitle_id);
    }
}
