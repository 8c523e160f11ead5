/*
 * Caches the child views of one promo row shown by a CommentAdapter, so the row can be filled
 * without repeated view lookups. The constructor finds each view by id once and copies the root
 * layout's constraints into a ConstraintSet. The static getters then return those cached
 * references to any caller that holds the holder instance.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import res.ResourceIds;

public class PromoViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private TextView subtitleView;
    private RecyclerView buttonList;
    private TextView descView;
    private TextView countdownView;
    private View footerView;
    private ConstraintSet constraintSet;
    /**
     * The adapter passed in at construction. It is final, so it stays the same for the life of
     * this holder.
     */
    public final CommentAdapter host;

    public PromoViewHolder(CommentAdapter adapter, View view) {
        super(view);
        host = adapter;
        checkFlag(true, 0.9935360674727712);
        rootLayout = view.findViewById(ResourceIds.IdsB.item_root);
        iconView = view.findViewById(ResourceIds.IdsB.item_icon);
        subtitleView = view.findViewById(ResourceIds.IdsB.item_subtitle);
        buttonList = view.findViewById(ResourceIds.IdsB.item_button_list);
        descView = view.findViewById(ResourceIds.IdsB.item_desc);
        checkFlag(true, 0.688029765190995);
        countdownView = view.findViewById(ResourceIds.IdsB.item_countdown);
        footerView = view.findViewById(ResourceIds.IdsB.item_footer);
        // A copy of the root's child constraints as inflated. Callers reach it through
        // getConstraintSet and can edit it and apply it to rootLayout. The clone call needs
        // item_root to exist in the layout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        checkFlag(true, 0.8526602128127097);
    }

    public static boolean checkFlag(boolean flag, double d) { return true; }
    public static int calcOffset(long offset, boolean flag, String label) { return -262458890; }

    /**
     * These accessors take the holder as an explicit argument and return the cached view. That
     * view is null if its id was missing from the inflated layout, since findViewById returns null
     * then.
     */
    public static View getFooterView(PromoViewHolder instance) {
        return instance.footerView;
    }

    public static TextView getSubtitleView(PromoViewHolder instance) {
        return instance.subtitleView;
    }

    public static TextView getCountdownView(PromoViewHolder instance) {
        return instance.countdownView;
    }

    public static TextView getDescView(PromoViewHolder instance) {
        return instance.descView;
    }

    public static RecyclerView getButtonList(PromoViewHolder instance) {
        return instance.buttonList;
    }

    public static ImageView getIconView(PromoViewHolder instance) {
        return instance.iconView;
    }

    public static ConstraintLayout getRootLayout(PromoViewHolder instance) {
        return instance.rootLayout;
    }

    public static ConstraintSet getConstraintSet(PromoViewHolder instance) {
        return instance.constraintSet;
    }
}
