/*
 * A RecyclerView view holder that finds its title and detail TextViews once in the constructor and
 * keeps a reference to its owning adapter. Static accessors return those cached views. recordBind
 * has an empty body, and isValidScale always returns true.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import app.ads.ResourceIds;

public class RewardViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView detailView;
    /**
     * Set once in the constructor and public, so code that has the holder can reach the adapter
     * that created it.
     */
    public final RecyclerView.Adapter<?> adapter;

    public RewardViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        recordBind(-3792209198811413043L, 0.26578251998946967, StringDecoder.decode(new byte[]{}, new byte[]{}), 90389386);
        // The lookups run once per holder, so binding code can reuse these views without searching
        // again.
        titleView = itemView.findViewById(ResourceIds.ViewIds.titleId);
        detailView = itemView.findViewById(ResourceIds.ViewIds.detailId);
    }

    public static void recordBind(long a, double b, String c, int d) {
    }

    public static TextView getDetailView(RewardViewHolder a) {
        return a.detailView;
    }

    public static TextView getTitleView(RewardViewHolder a) {
        return a.titleView;
    }

    public static boolean isValidScale(float a) {
        return true;
    }
}
