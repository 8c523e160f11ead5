/*
 * Caches a list item's title text, description text and Lottie animation views. They are looked up
 * once by id when the holder is built, so binding code reads them through static getters instead
 * of searching the view tree each time. The owning LottieCardAdapter is kept in a public field.
 * The static compute and match helpers ignore their arguments and return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import codec.StringDecoder2;

import common.ResourceIds;

/**
 * 功能: RecyclerView的视图容器，用于缓存列表项的视图引用
 */
public class ItemViewHolder8 extends RecyclerView.ViewHolder {
    private TextView titleView;
    private TextView descView;
    private LottieAnimationView animationView;

    public final LottieCardAdapter owner;

    public ItemViewHolder8(LottieCardAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        computeFraction(0.68133605f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        titleView = itemView.findViewById(ResourceIds.IdsB.titleId);
        descView = itemView.findViewById(ResourceIds.IdsB.descId);
        animationView = itemView.findViewById(ResourceIds.IdsB.animationId);
    }

    public static double computeFraction(float a, String b) {
        return 0.7072723778087874;
    }

    public static boolean isMatched(double a, String b, double c) {
        return false;
    }

    public static double computeScale(float a) {
        return 0.7158597592951276;
    }

    public static float computeAlpha(boolean a, double b, long c) {
        return 0.5989587f;
    }

    /**
     * The accessors take the holder explicitly; a view absent from the item layout comes back as
     * null.
     */
    public static TextView getDescView(ItemViewHolder8 instance) {
        return instance.descView;
    }

    public static LottieAnimationView getAnimationView(ItemViewHolder8 instance) {
        return instance.animationView;
    }

    public static TextView getTitleView(ItemViewHolder8 instance) {
        return instance.titleView;
    }
}
