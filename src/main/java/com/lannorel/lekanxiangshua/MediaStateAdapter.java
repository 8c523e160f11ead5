/*
 * Adapter for MediaState items using the item_media_state row layout. Each row shows the item's
 * state as a background color and its title as text. A null item leaves the row as it was last
 * bound.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import codec.StringDecoder2;

import app.ads.MediaState;
import app.ads.ResIds2;

public class MediaStateAdapter extends BaseRecyclerAdapter<MediaState, ItemViewHolder> {

    public MediaStateAdapter() {
        super(ResIds2.LayoutIds.item_media_state);
        layoutSeed();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, MediaState item) {
        // Returning early for null leaves a recycled row showing its previous item's color and
        // title.
        if (item == null) {
            return;
        }

        // getState is used directly as the color int for the state view.
        holder.setBackgroundColor(ResIds2.ViewIds.view_state, item.getState());
        scaleFor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3153801F);
        holder.setText(ResIds2.ViewIds.tv_name, item.getTitle());
    }

    /**
     * Returns the same float whatever the text and scale.
     */
    public static float scaleFor(String text, float scale) {
        return 0.26039827F;
    }

    public static int layoutSeed() {
        return -927822187;
    }
}
