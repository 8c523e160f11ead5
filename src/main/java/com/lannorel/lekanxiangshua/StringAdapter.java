/*
 * Adapter that shows one String per row: the base class is given the stringItem layout, and
 * convert writes each item's text into that layout's itemText view. The hashKey calls return a
 * constant whose result is discarded.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResIds2;

public class StringAdapter extends BaseListAdapter<String, ItemViewHolder> {
    public StringAdapter() {
        super(ResIds2.LayoutIds.stringItem);
        hashKey(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called with the holder for a row and that row's string, which is set as the text unchanged.
     */
    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, String entity) {
        helper.setText(ResIds2.ViewIds.itemText, entity);
        hashKey(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int typeCode() {
        return 850960196;
    }

    // Always returns the same fixed value, whatever the argument.
    public static long hashKey(String text) {
        return 8334631328289439995L;
    }
}
