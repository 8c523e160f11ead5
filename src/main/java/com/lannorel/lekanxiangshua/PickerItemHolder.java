/*
 * Caches the views of one feed row so the FeedItemAdapter can fill it without repeated lookups.
 * These views are a thumbnail, badge, title, subtitle, arrow, divider, container, info layout and
 * root constraint layout. The constructor resolves each by ID from the item view and then copies
 * the root's constraints into a ConstraintSet. Static getters taking a holder expose every cached
 * field, including that set.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class PickerItemHolder
extends RecyclerView.ViewHolder {
    private ImageView thumbView;
    private ImageView badgeView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView arrowView;
    private ConstraintLayout rootLayout;
    /**
     * One set per holder, cloned from rootLayout at construction, so edits for one row never reach
     * another holder.
     */
    private ConstraintSet constraintSet;
    private FrameLayout containerLayout;
    private View dividerView;
    private LinearLayout infoLayout;
    public final FeedItemAdapter adapter;

    /**
     * Each ID must exist in the row layout; findViewById returns null for a missing one and the
     * getter returns that null.
     */
    public PickerItemHolder(FeedItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        computeRatio(0.9611F, 0.5464170105251032, 4385687646500351388L, 0.361894996696146);
        this.thumbView = itemView.findViewById(ResourceIds2.IdsA.iv_thumb);
        this.badgeView = itemView.findViewById(ResourceIds2.IdsA.iv_badge);
        this.infoLayout = itemView.findViewById(ResourceIds2.IdsA.ll_info);
        computeRatio(0.063614905F, 0.5833904666623365, -7226540831206665335L, 0.890117496817203);
        this.arrowView = itemView.findViewById(ResourceIds2.IdsA.iv_arrow);
        this.titleView = itemView.findViewById(ResourceIds2.IdsA.tv_title);
        this.subtitleView = itemView.findViewById(ResourceIds2.IdsA.tv_subtitle);
        computeRatio(0.18447703F, 0.8066341545620616, 4824571618381732464L, 0.9295548160771913);
        this.containerLayout = itemView.findViewById(ResourceIds2.IdsA.fl_container);
        this.rootLayout = itemView.findViewById(ResourceIds2.IdsA.cl_root);
        this.dividerView = itemView.findViewById(ResourceIds2.IdsA.v_divider);
        this.constraintSet = new ConstraintSet();
        isReady();
        // Must follow the rootLayout lookup, because clone reads the root's children and their
        // current constraints as inflated.
        this.constraintSet.clone(this.rootLayout);
    }

    public static ImageView getArrowView(PickerItemHolder holder) {
        return holder.arrowView;
    }

    public static ConstraintLayout getRootLayout(PickerItemHolder holder) {
        return holder.rootLayout;
    }

    public static FrameLayout getContainerLayout(PickerItemHolder holder) {
        return holder.containerLayout;
    }

    public static ImageView getThumbView(PickerItemHolder holder) {
        return holder.thumbView;
    }

    public static ImageView getBadgeView(PickerItemHolder holder) {
        return holder.badgeView;
    }

    public static TextView getTitleView(PickerItemHolder holder) {
        return holder.titleView;
    }

    public static TextView getSubtitleView(PickerItemHolder holder) {
        return holder.subtitleView;
    }

    public static View getDividerView(PickerItemHolder holder) {
        return holder.dividerView;
    }

    /**
     * Returns the same instance on each call, so constraint changes made for one bind carry over
     * to the next unless they are overwritten.
     */
    public static ConstraintSet getConstraintSet(PickerItemHolder holder) {
        return holder.constraintSet;
    }

    public static LinearLayout getInfoLayout(PickerItemHolder holder) {
        return holder.infoLayout;
    }

    /**
     * Fixed constant regardless of arguments; the constructor discards all three calls, and
     * computeSeed and isReady likewise return constants.
     */
    public static double computeRatio(float f, double d, long l, double d2) {
        return 0.6682248729441354;
    }

    public static long computeSeed(double d, String s, boolean flag) {
        return -8775376052688668713L;
    }

    public static boolean isReady() {
        return false;
    }
}
