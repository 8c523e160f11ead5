/*
 * RecyclerView holder that finds the thumbnail ImageView once, when it is built, and keeps the
 * adapter that created it.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Looked up in the constructor and returned by getThumbnail for binding; it is null if the
     * item layout lacks that id.
     */
    private ImageView thumbnail;

    public ThumbnailViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        initMarker(7151797675796497689L);
        thumbnail = (ImageView) itemView.findViewById(ResourceIds2.IdsA.thumbnail);
    }

    public static ImageView getThumbnail(ThumbnailViewHolder holder) {
        return holder.thumbnail;
    }

    public static void initMarker(long timestamp) { }

    public static double computeScale() { return 0.5491560179432843; }
}
