/*
 * Caches the child views of one list row (icon, title, subtitle, arrow, check mark and info
 * layout) so the EpisodeAdapter can fill rows without repeated lookups. The constructor resolves
 * each view once by ID from the item view. Static getters that take a holder then expose those
 * private fields.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

import strings.StringDecoder;

public class EpisodeViewHolder
extends RecyclerView.ViewHolder {
    private ImageView iconView;
    private TextView nameView;
    private TextView valueView;
    private LinearLayout contentLayout;
    private ImageView arrowView;
    private ImageView checkView;
    /**
     * The adapter that created this holder, kept for callers that need it alongside the row.
     */
    public final EpisodeAdapter adapter;

    /**
     * Each ID must exist in the row layout; findViewById returns null for a missing one, and the
     * matching getter then returns null.
     */
    public EpisodeViewHolder(EpisodeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7081994f, 1734194468);
        this.iconView = itemView.findViewById(ResourceIds2.IdsA.iv_icon);
        this.contentLayout = itemView.findViewById(ResourceIds2.IdsA.ll_info);
        this.arrowView = itemView.findViewById(ResourceIds2.IdsA.iv_arrow);
        computeSeed();
        this.nameView = itemView.findViewById(ResourceIds2.IdsA.tv_title);
        this.valueView = itemView.findViewById(ResourceIds2.IdsA.tv_subtitle);
        this.checkView = itemView.findViewById(ResourceIds2.IdsA.iv_check);
    }

    /**
     * The holder is passed explicitly so the adapter can read the private field without an
     * instance method.
     */
    public static LinearLayout getContentLayout(EpisodeViewHolder holder) {
        return holder.contentLayout;
    }

    public static TextView getValueView(EpisodeViewHolder holder) {
        return holder.valueView;
    }

    public static ImageView getArrowView(EpisodeViewHolder holder) {
        return holder.arrowView;
    }

    public static TextView getNameView(EpisodeViewHolder holder) {
        return holder.nameView;
    }

    public static ImageView getCheckView(EpisodeViewHolder holder) {
        return holder.checkView;
    }

    public static ImageView getIconView(EpisodeViewHolder holder) {
        return holder.iconView;
    }

    /**
     * Returns a fixed constant whatever the arguments; the constructor ignores the result, as it
     * does for computeSeed.
     */
    public static int hashKey(String string, float f, int n) {
        return -2116571111;
    }

    public static long computeSeed() {
        return 4170662117202177043L;
    }

    public static double scaleValue(String string, double d) {
        return 0.9272999742026192;
    }

    public static void noOpTrack(long l, double d, double d2) {
    }

}
