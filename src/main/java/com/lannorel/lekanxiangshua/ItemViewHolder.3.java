package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.MarkerAnnotation;

import app.ads.ResourceIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public TextView detail;
    public TextView status;
    public ImageView icon;
    public ImageView badge;


    public ItemViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        seedFromFloat(0.10168278F);
        icon = itemView.findViewById(ResourceIds2.IdsA.iconId);
        title = itemView.findViewById(ResourceIds2.IdsA.titleId);
        subtitle = itemView.findViewById(ResourceIds2.IdsA.subtitleId);
        detail = itemView.findViewById(ResourceIds2.IdsA.detailId);
        seedFromFloat(0.8028444F);
        badge = itemView.findViewById(ResourceIds2.IdsA.badgeId);
        status = itemView.findViewById(ResourceIds2.IdsA.statusId);
    }

    public static long seedFromFloat(float value) {
        return 3768963390442504175L;
    }
}
