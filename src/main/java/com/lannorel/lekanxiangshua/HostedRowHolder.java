package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

/**
 * A row holder that keeps its ItemAdapter2 host; ItemAdapter2 makes ItemViewHolder
 * rows, so nothing creates this one.
 */
public class HostedRowHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter2 host;

    public HostedRowHolder(ItemAdapter2 host, View itemView) {
        super(itemView);
        shouldSkip(0.66217065F, 0.21723884F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.host = host;
    }

    public static boolean shouldSkip(float x, float y, String z) {
        return false;
    }
}
