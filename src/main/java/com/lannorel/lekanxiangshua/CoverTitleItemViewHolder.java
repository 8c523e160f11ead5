package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

/**
 * A card image and title row of ItemListAdapter; ItemListAdapter binds its
 * rows by id on its own holder, so nothing creates this one.
 */
public class CoverTitleItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;
    private ImageView coverImage;
    private TextView titleText;

    public CoverTitleItemViewHolder(ItemListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        computeFactor(true, 0.7131906746521268, 0.9777281868130386);
        coverImage = itemView.findViewById(ResourceIds.IdsB.cardImage);
        titleText = itemView.findViewById(ResourceIds.IdsB.cardTitle);
    }

    public static int computeIndex(boolean flag, long number) {
        return -1075121478;
    }

    public static void noOp() {
    }

    public static double computeFactor(boolean invert, double ratio, double bias) {
        return 0.23768845908049208;
    }

    public static ImageView getCoverImage(CoverTitleItemViewHolder holder) {
        return holder.coverImage;
    }

    public static TextView getTitleText(CoverTitleItemViewHolder holder) {
        return holder.titleText;
    }
}
