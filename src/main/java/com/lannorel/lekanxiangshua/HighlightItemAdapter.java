/*
 * Shows each list item's String.valueOf text on the label. On every bind it also sets a fixed icon
 * and a label colour parsed from decoded text.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.Payload;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class HighlightItemAdapter extends BaseItemAdapter<Object, ItemHolder> {

    public HighlightItemAdapter() {
        super(ResIds2.LayoutIds.listItemLayout);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, Object item) {
        // A null item gives null text instead of the string "null" that String.valueOf would
        // produce.
        holder.setText(ResIds2.ViewIds.tvLabel, item == null ? null : String.valueOf(item));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int itemViewType, @NonNull List<Object> payload) {
        super.onBindViewHolder(holder, itemViewType, payload);
        holder.setImageRes(ResIds2.ViewIds.ivIcon, ResIds2.DrawableIds2.itemIcon);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour.
        holder.setTextColor(ResIds2.ViewIds.tvLabel, Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
    }
}
