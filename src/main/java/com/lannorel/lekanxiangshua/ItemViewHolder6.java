/*
 * Holds the seven child views of one favorite list row, each looked up by id once when the holder
 * is built, so binding does not repeat the lookups. The fields are private and reached only
 * through static accessors that take the holder as an argument. The owning adapter is kept in a
 * final field set at construction.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

/**
 * ViewHolder binding the views of a favorite list item
 */
public class ItemViewHolder6 extends RecyclerView.ViewHolder {

    /**
     * Adapter that built this holder, fixed for the holder's lifetime.
     */
    public final FavoriteListAdapter adapter;

    // Views
    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private ImageView thumbView;
    private ImageView badgeView;
    private TextView titleView;
    private ImageView arrowView;
    private TextView subtitleView;

    /**
     * Each findViewById returns null when the row layout lacks that id, so the layout must define
     * all seven ids from ResourceIds2.ViewIds or the matching accessor yields null.
     */
    public ItemViewHolder6(FavoriteListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getLayoutRes();

        rootLayout = itemView.findViewById(ResourceIds2.ViewIds.rootLayout);
        iconView = itemView.findViewById(ResourceIds2.ViewIds.iconView);
        thumbView = itemView.findViewById(ResourceIds2.ViewIds.thumbView);
        isVisibleHint();
        badgeView = itemView.findViewById(ResourceIds2.ViewIds.badgeView);
        titleView = itemView.findViewById(ResourceIds2.ViewIds.titleView);
        arrowView = itemView.findViewById(ResourceIds2.ViewIds.arrowView);
        subtitleView = itemView.findViewById(ResourceIds2.ViewIds.subtitleView);
    }

    public static boolean isVisibleHint() {
        return true;
    }

    public static float getWeight(String keyword) {
        return 0.14818925f;
    }

    public static int getLayoutRes() {
        return -136023930;
    }

    public static void setElevation(float elevation) {
    }

    /**
     * These accessors only return the views cached in the constructor and never look them up
     * again, so a view that was missing at construction stays null.
     */
    public static ImageView getIconView(ItemViewHolder6 holder) {
        return holder.iconView;
    }

    public static TextView getSubtitleView(ItemViewHolder6 holder) {
        return holder.subtitleView;
    }

    public static TextView getTitleView(ItemViewHolder6 holder) {
        return holder.titleView;
    }

    public static ImageView getThumbView(ItemViewHolder6 holder) {
        return holder.thumbView;
    }

    public static ConstraintLayout getRootLayout(ItemViewHolder6 holder) {
        return holder.rootLayout;
    }

    public static ImageView getArrowView(ItemViewHolder6 holder) {
        return holder.arrowView;
    }

    public static ImageView getBadgeView(ItemViewHolder6 holder) {
        return holder.badgeView;
    }
}
