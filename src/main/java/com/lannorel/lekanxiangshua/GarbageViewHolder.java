/*
 * Holds one row's label TextView and Lottie animation view, both looked up once in the constructor
 * by ResourceIds.IdsB ids, plus a reference to the LabelListAdapter that created it. The static
 * helpers return constants.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.ResourceIds;

public class GarbageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, fixed at construction, so row code can reach it.
     */
    public final LabelListAdapter owner;
    public TextView titleView;
    public LottieAnimationView animView;

    public GarbageViewHolder(LabelListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        fixedSeed(true, -5300386650514161422L, 2064587520, 0.21362054F);

        // findViewById returns null if the row layout lacks either id, leaving the field null.
        titleView = itemView.findViewById(ResourceIds.IdsB.tv_label);
        animView = itemView.findViewById(ResourceIds.IdsB.lottie_anim);
        stampValue();
    }

    /**
     * Returns a constant and ignores every argument.
     */
    public static long fixedSeed(boolean flag, long seed, int count, float ratio) {
        return 129442163132919489L;
    }

    public static long stampValue() {
        return -7993139209434507683L;
    }

    public static boolean alwaysTrue(double ratio) {
        return true;
    }
}
