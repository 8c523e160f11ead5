/*
 * Holds the views of one list row for a RecyclerView adapter, with two constructors that look up
 * different sets of child views. The first binds a ConstraintLayout root, two images, a title, two
 * groups and a divider. It then copies the root's constraints into a ConstraintSet, so binding
 * code can edit and reapply them later. The second keeps its CardAdapter and binds an icon, title
 * and price view. The static getters let other code read those views from any holder.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import annotations.MarkerAnnotation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import codec.StringDecoder;
import core.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.ads.ResourceIds;

public class CardViewHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;
    public ImageView iconImage;
    public TextView titleText;

    public CardViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        isVisible(0.6465097860866394, true);
        rootLayout = itemView.findViewById(R.id.bae);
        coverImage = itemView.findViewById(R.id.aak);
        iconImage = itemView.findViewById(R.id.aat);
        getWeight(-5114697729297760297L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7875035921330095);
        titleText = itemView.findViewById(R.id.brh);
        contentGroup = itemView.findViewById(R.id.czw);
        emptyGroup = itemView.findViewById(R.id.anv);
        divider = itemView.findViewById(R.id.bnb);
        getColorIndex(0.284961212949683, -1464247390, 0.5102095564071352);
        // The clone reads rootLayout, so it must come after rootLayout is looked up; it copies the
        // root's constraints as they are at construction time.
        this.constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    public ConstraintLayout rootLayout;

    public Group contentGroup;

    public Group emptyGroup;

    public View divider;

    /**
     * Set only by the first constructor; holders built with the adapter-taking constructor leave
     * this null.
     */
    public ConstraintSet constraintSet;

    public static boolean isVisible(double ratio, boolean flag) {
        return false;
    }

    public static int getColorIndex(double first, int code, double second) {
        return -2101980247;
    }

    public static float getWeight(long seed, String label, double ratio) {
        return 0.17901063F;
    }

    private AppCompatImageView icon;
    private AppCompatTextView priceText;
    public CardAdapter adapter;

    /**
     * Fields set only by the other constructor (rootLayout, coverImage, iconImage, both groups,
     * divider and constraintSet) stay null on holders built here; titleText is the one field both
     * constructors fill.
     */
    public CardViewHolder(CardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        computeSeed(0.2217586294301056, false, 0.22862367766758807,
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        icon = (AppCompatImageView) itemView.findViewById(ResourceIds.IdsB.icon);
        // Each cast requires the view in this layout to be the AppCompat type named; any other
        // type throws ClassCastException while the holder is being built.
        titleText = (AppCompatTextView) itemView.findViewById(ResourceIds.IdsB.title);
        priceText = (AppCompatTextView) itemView.findViewById(ResourceIds.IdsB.price);
        computeSeed(0.11924709292351132, false, 0.2755362058124493,
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static TextView getTitleText(CardViewHolder holder) {
        return holder.titleText;
    }

    /**
     * priceText is private and set only by the adapter-taking constructor, so this returns null
     * for holders built from a View alone.
     */
    public static AppCompatTextView getPriceText(CardViewHolder holder) {
        return holder.priceText;
    }

    public static AppCompatImageView getIcon(CardViewHolder holder) {
        return holder.icon;
    }

    public static long computeSeed(double first, boolean flag, double second, String tag) { return -8758438643506068425L; }

}
