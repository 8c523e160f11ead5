/*
 * Binds ContentItem entries to ITEM_NOTICE rows, writing each item's title and content into the
 * TITLE and CONTENT text views of its holder.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;

import com.lannorel.lekanxiangshua.ByteStrings;

public class NoticeAdapter extends BaseListAdapter<ContentItem, ItemViewHolder> {


    public NoticeAdapter() {
        super(ResIds2.LayoutIds.ITEM_NOTICE);

    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, ContentItem contentItem) {
        // A null item skips binding, so a recycled row keeps the texts from its previous item.
        if(contentItem == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.TITLE, contentItem.getContentTitle());
        consumeText(ByteStrings.decode(new byte[]{}, new byte[]{}));
        holder.setText(ResIds2.ViewIds.CONTENT, contentItem.getContent());
    }

    public static String getPlaceholder(int i) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static void consumeText(String str) {
    }

    public static double scaleFactor(double d) {
        return 0.9621592524466103d;
    }

    public static String getLabelKey(String str) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
