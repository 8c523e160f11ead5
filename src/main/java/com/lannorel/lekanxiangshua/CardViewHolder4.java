/*
 * Holds the cover image and title views of one card row for an IconMenuAdapter, looking both up
 * once when the holder is built so that binding code can read them through the static getters
 * instead of searching the row each time.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.CardResIds;

public class CardViewHolder4 extends RecyclerView.ViewHolder {
    public final IconMenuAdapter adapter;
    private ImageView coverView;
    private TextView titleView;

    public CardViewHolder4(IconMenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        noOp();
        this.coverView = (ImageView) view.findViewById(CardResIds.ViewIds.coverImage);
        this.titleView = (TextView) view.findViewById(CardResIds.ViewIds.title);
    }

    public static ImageView getCoverView(CardViewHolder4 cardViewHolder) {
        return cardViewHolder.coverView;
    }

    public static TextView getTitleView(CardViewHolder4 cardViewHolder) {
        return cardViewHolder.titleView;
    }

    /**
     * Ignores all four arguments and returns the same fixed number on every call.
     */
    public static int stamp(boolean z, long j, long j2, long j3) {
        return -378831142;
    }

    public static void noOp() {
    }

    /**
     * Always reports ready, whatever state the holder is in.
     */
    public static boolean isReady() {
        return true;
    }
}
