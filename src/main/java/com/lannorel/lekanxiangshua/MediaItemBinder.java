/*
 * Binds each MediaState to an item_media row, showing its title and its position formatted by
 * DurationFormatter2 with the flag set to false.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.MediaState;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;

public class MediaItemBinder extends BaseListAdapter<MediaState, ItemHolder> {

    public MediaItemBinder() {
        super(ResIds2.LayoutIds.item_media);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, MediaState item) {
        // A null item leaves the recycled row with whatever text it last showed.
        if (item == null) return;
        holder.setText(ResIds2.ViewIds.tv_title,item.getTitle());
        holder.setText(ResIds2.ViewIds.tv_time, DurationFormatter2.formatDurationParts(item.getPosition(), false));
    }
}
