/*
 * Holds the icon and text views of one list row for ItemListAdapter2, finding each by ID once when
 * the holder is created so that binding can set them directly instead of searching the view tree
 * again.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

public class ItemListViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter that created this holder, kept so row code can reach it.
     */
    public final ItemListAdapter2 adapter;

    public ImageView leftIcon;

    public ImageView rightIcon;

    public TextView titleText;

    public TextView subtitleText;
    /**
     * Each view is looked up from the given row view; an ID missing from that layout leaves its
     * field null.
     */
    public ItemListViewHolder(ItemListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getDefaultLabel();
        leftIcon = itemView.findViewById(ResourceIds2.IdsA.leftIcon);
        rightIcon = itemView.findViewById(ResourceIds2.IdsA.rightIcon);
        titleText = itemView.findViewById(ResourceIds2.IdsA.titleText);
        formatLabel(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), false);
        subtitleText = itemView.findViewById(ResourceIds2.IdsA.subtitleText);
    }
    public static void trackBind(long itemId, String title, double alpha) {
    }
    public static String formatLabel(String alpha, String templateId, boolean homepage) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
    public static String getDefaultLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
