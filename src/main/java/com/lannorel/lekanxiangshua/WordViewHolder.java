/*
 * ViewHolder for a word cell that looks up its title TextView and icon ImageView once, in the
 * constructor, and keeps a reference to the owning adapter. Static getters hand the two views to
 * binding code, so the ids are not looked up again on every bind.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

public class WordViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;
    public final RecyclerView.Adapter<?> adapter;
    private ImageView iconView;

    public WordViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        isReady(false);
        // The casts assume these ids belong to a TextView and an ImageView in the item layout; if
        // an id is missing, findViewById returns null and the field stays null.
        this.titleView = (TextView) itemView.findViewById(ResourceIds2.ViewIds.wordText);
        this.iconView = (ImageView) itemView.findViewById(ResourceIds2.ViewIds.wordIcon);
    }

    public static boolean isReady(boolean state) {
        return true;
    }

    public static ImageView getIconView(WordViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(WordViewHolder holder) {
        return holder.titleView;
    }
}
