package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

/**
 * Holder of one weather index page in the banner: title, description and picture.
 */
public class BannerHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView imageView;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ResourceIds.IdsB.TITLE);
        descView = itemView.findViewById(ResourceIds.IdsB.SUBTITLE);
        imageView = itemView.findViewById(ResourceIds.Ids.IMAGE_VIEW);
    }
}
