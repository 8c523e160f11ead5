package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import app.ads.Payload;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class HighlightItemAdapter extends BaseItemAdapter {

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int itemViewType, Payload payload) {
        super.onBindViewHolder(holder, itemViewType, payload);
        holder.setImageResource(ResIds2.ViewIds.ivIcon, ResIds2.DrawableIds2.itemIcon);
        holder.setColor(ResIds2.ViewIds.tvLabel, Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
    }
}
