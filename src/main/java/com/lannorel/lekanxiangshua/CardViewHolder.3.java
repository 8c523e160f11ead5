package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds;

public class CardViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView icon;
    private AppCompatTextView titleText;
    private AppCompatTextView priceText;
    public final CardAdapter adapter;

    public CardViewHolder(CardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        computeSeed(0.2217586294301056, false, 0.22862367766758807,
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        icon = (AppCompatImageView) itemView.findViewById(ResourceIds.IdsB.icon);
        titleText = (AppCompatTextView) itemView.findViewById(ResourceIds.IdsB.title);
        priceText = (AppCompatTextView) itemView.findViewById(ResourceIds.IdsB.price);
        computeSeed(0.11924709292351132, false, 0.2755362058124493,
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static AppCompatTextView getTitleText(CardViewHolder holder) {
        return holder.titleText;
    }

    public static AppCompatTextView getPriceText(CardViewHolder holder) {
        return holder.priceText;
    }

    public static AppCompatImageView getIcon(CardViewHolder holder) {
        return holder.icon;
    }

    public static long computeSeed(double first, boolean flag, double second, String tag) { return -8758438643506068425L; }
}
