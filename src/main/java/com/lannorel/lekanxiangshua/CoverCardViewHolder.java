package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

/**
 * Holder of a video card (cover, badge, icon, duration, title and its content, footer and action rows): the first
 * commit's own CardViewHolder, beside the drama card holder that kept the name.
 */
public class CoverCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;
    public ImageView badgeImage;
    public ImageView iconImage;
    public TextView durationText;
    public TextView titleText;
    public LinearLayout contentLayout;
    public LinearLayout footerLayout;
    public LinearLayout actionLayout;


    /**
     * Creates a new ViewHolder.
     *
     * @param itemView The root View for this ViewHolder.
     */
    public CoverCardViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        coverRatio(-1143160053, 0.8470181F);

        coverImage = itemView.findViewById(ResourceIds2.ItemIds.cover_image);
        badgeImage = itemView.findViewById(ResourceIds2.ItemIds.badge_image);
        iconImage = itemView.findViewById(ResourceIds2.ItemIds.icon_image);
        iconScale(false);
        contentLayout = itemView.findViewById(ResourceIds2.ItemIds.content_layout);
        footerLayout = itemView.findViewById(ResourceIds2.ItemIds.footer_layout);
        titleText = itemView.findViewById(ResourceIds2.ItemIds.item_title);
        actionLayout = itemView.findViewById(ResourceIds2.ItemIds.action_layout);
        isCompact();
        durationText = itemView.findViewById(ResourceIds2.ItemIds.duration_text);
    }

    public static String labelFor(long l, double d, float f) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isCompact() {
        return false;
    }

    public static double coverRatio(int i, float f) {
        return 0.04079991918502901;
    }

    public static double defaultRatio() {
        return 0.2739312857137569;
    }

    public static float iconScale(boolean z) {
        return 0.25047094F;
    }
}
