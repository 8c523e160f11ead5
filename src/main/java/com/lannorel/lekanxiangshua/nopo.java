/*
 * Holds one list row's icon, title and subtitle views, looks them up once by id when the holder is
 * created, and exposes them through static getters to the adapter that binds the row.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class nopo extends RecyclerView.ViewHolder {
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * The adapter that created this holder.
     */
    public final RecyclerView.Adapter<?> parent;

    public nopo(final RecyclerView.Adapter<?> parent, final View view) {
        super(view);
        this.parent = parent;
        computeId(0.6086972f, 0.9164242196085615, 0.24915004881851255);
        // findViewById returns null when the row layout lacks that id, so each getter can return
        // null for such a layout.
        this.titleView = view.findViewById(ResourceIds2.IdsA.TITLE_ID);
        this.iconView = view.findViewById(ResourceIds2.IdsA.ICON_ID);
        this.subtitleView = view.findViewById(ResourceIds2.IdsA.SUBTITLE_ID);
        checkEnabled(0.9347679f);
    }

    public static long computeId(final float n, final double n2, final double n3) {
        return -6520958238531493885L;
    }

    public static boolean checkEnabled(final float n) {
        return true;
    }

    public static double computeRatio(final long n, final int n2) {
        return 0.15430055219800554;
    }

    public static int computeHeight(final int n, final int n2, final float n3) {
        return 1187398178;
    }

    public static ImageView getIconView(final nopo nopo) {
        return nopo.iconView;
    }

    public static TextView getSubtitleView(final nopo nopo) {
        return nopo.subtitleView;
    }

    public static TextView getTitleView(final nopo nopo) {
        return nopo.titleView;
    }
}
