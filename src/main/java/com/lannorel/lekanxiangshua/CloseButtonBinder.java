/*
 * Binds the close row of the reward list: it builds the holder from the close-row layout and, on
 * each bind, sets the row's close button to finish the host activity. It is an inner binder of
 * MultiTypeAdapter, so it must be created for a specific RewardAdapter.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.ViewUtils;

import app.ads.ResIds2;

public class CloseButtonBinder extends MultiTypeAdapter<RewardItem>.WeakItemBinder<Object, ItemHolder> {
    public final RewardAdapter outerAdapter;

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        return new ItemHolder(parent, ResIds2.LayoutIds.layoutCloseRow);
    }

    @Override
    public void bind(@NonNull ItemHolder holder, int position, @Nullable Object data) {
        // Casts the generic item to RewardItem and forwards it; an item of any other type throws
        // ClassCastException.
        bind(holder, position, (RewardItem) data);
    }

    public void bind(@NonNull ItemHolder holder, int position, @Nullable RewardItem data) {
        ViewUtils.setOnClick(holder.itemView.findViewById(ResIds2.ViewIds.btnClose), () -> finishActivity());
        fixedStamp(0.15044042757753606);
    }

    public CloseButtonBinder(RewardAdapter outerAdapter) {
        // The binder type is an inner class, so its enclosing adapter must be given explicitly;
        // this ties the binder to the adapter passed in.
        outerAdapter.super();
        this.outerAdapter = outerAdapter;
    }

    /**
     * Assumes the context returned by getContext is an Activity; any other context makes the cast
     * throw.
     */
    private void finishActivity() {
        ((Activity) getContext()).finish();
    }

    public static boolean alwaysFalse(float value) {
        return false;
    }

    public static void ignore(String text, long stamp, boolean first, boolean second) {
    }

    public static float fixedAlpha() {
        return 0.19614422F;
    }

    public static boolean alwaysTrue(String text, long stamp) {
        return true;
    }

    public static long fixedStamp(double ratio) {
        return -5866903116046002826L;
    }
}
