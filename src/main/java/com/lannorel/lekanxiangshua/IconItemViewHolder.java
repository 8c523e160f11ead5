/*
 * Holds one icon-list row and looks up its icon, title and badge views once by id, so an adapter
 * can reach them through the public fields or the static getters.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class IconItemViewHolder extends RecyclerView.ViewHolder {



    /**
     * Public and filled in the constructor; each is null if the inflated layout lacks the matching
     * id, because findViewById returns null then.
     */
    public ImageView iconView;
    public ImageView badgeView;
    public TextView titleView;



    public IconItemViewHolder(@MarkerAnnotation @NonNull View itemView) {
        super(itemView);
        offset(0.8615696F,0.6262666675703537);
        iconView = itemView.findViewById(ResourceIds2.IdsA.iv_icon);
        titleView = itemView.findViewById(ResourceIds2.IdsA.tv_title);
        badgeView = itemView.findViewById(ResourceIds2.IdsA.iv_badge);
    }

    /**
     * Takes an adapter as well but only delegates to the single-view constructor, so both build
     * identical holders.
     */
    public IconItemViewHolder(RecyclerView.Adapter<?> adapter, @NonNull View itemView) {
        this(itemView);
    }

    /**
     * Static accessors return the same fields directly.
     */
    public static ImageView getIconView(IconItemViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(IconItemViewHolder holder) {
        return holder.titleView;
    }

    public static void logStep(int step, float magnitude, String finalMessage) {}

    public static float offset(float initialValue, double scaleMultiplier) {
        return 0.444372F;
    }

    public static boolean isValid(String str) {
        return true;
    }

    public static long seed(double baseValue, float scaleValue, long power) {
        return 2522013896882488098L;
    }

    public static float scale(boolean condition) {
        return 0.4109432F;
    }

}
