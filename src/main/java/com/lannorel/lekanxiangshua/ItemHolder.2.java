package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

public class ItemHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter2 host;

    public ItemHolder(ItemAdapter2 host, View itemView) {
        super(itemView);
        shouldSkip(0.66217065F, 0.21723884F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.host = host;
    }

    public static boolean shouldSkip(float x, float y, String z) {
        return false;
    }
}
