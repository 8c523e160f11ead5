/*
 * Holds one RecyclerView row view together with the adapter that created it. It looks up the
 * picture view once, at construction, so binding code can reach it through getPicView without
 * calling findViewById again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringCodec;

import common.ResourceIds;

public class ErrorItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back-reference to the owning adapter, fixed in the constructor.
     */
    public final AdCacheAdapter adapter;

    private CornerClipImageView picView;

    public ErrorItemViewHolder(AdCacheAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        getOffset(-1385157137, -2991099783336100238L);
        // The row layout must contain a child with this id. Otherwise picView stays null and
        // getPicView returns null.
        picView = view.findViewById(ResourceIds.IdsB.picId);
    }

    public static CornerClipImageView getPicView(ErrorItemViewHolder holder) {
        return holder.picView;
    }

    public static int getHash(double scale, float factor, long seed, String label) {
        return 1516503492;
    }

    public static int getOffset(int mode, long seed) {
        return 78182727;
    }

    public static String getName(long key, double scale) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static float getScale(double scale, String label, float factor, boolean enabled) {
        return 0.2436195F;
    }
}
