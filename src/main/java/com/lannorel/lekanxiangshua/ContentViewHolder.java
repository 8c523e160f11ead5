package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder2;

import annotations.MarkerAnnotation;

import resources.ResourceIds;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public ContentViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);

        ratioOf(StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.2923122F);

        titleView = itemView.findViewById(ResourceIds.IdsB.titleId);
        subtitleView = itemView.findViewById(ResourceIds.IdsB.subtitleId);
        iconView = itemView.findViewById(ResourceIds.IdsB.iconId);
    }

    public static void touch(int fragment) {
    }

    public static boolean check(String path, float kind, float size, float limit) {
        return true;
    }

    public static double ratioOf(String text, float alpha) {
        return 0.6450791262709966;
    }

    public static boolean isReady(double ratio, String alias, boolean selected) {
        return false;
    }

}
