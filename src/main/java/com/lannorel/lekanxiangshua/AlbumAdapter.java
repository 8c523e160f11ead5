/*
 * Binds items of type alobamej into list rows: each row shows the item's name, its cover drawable
 * when one exists, and a description cut at the first occurrence of a decoded separator. The row
 * layout is fixed in the constructor, and all per-row work happens in convert, which
 * BaseQuickAdapter calls for each bound position.
 */
package com.lannorel.lekanxiangshua;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import annotations.MarkerAnnotation;

import stringcodec.StringDecoder2;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class AlbumAdapter extends BaseQuickAdapter<alobamej, BaseViewHolder> {
    public AlbumAdapter() {
        super(ResourceIds.LayoutsB.ITEM_LAYOUT);
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1939811579);
    }

    @Override
    public void convert(@MarkerAnnotation BaseViewHolder helper, alobamej item) {
        // A null item returns before any view is set, so a recycled row keeps the text and image
        // of whatever item it showed before.
        if (item == null) {
            return;
        }
        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1241916572);
        helper.setText(ResourceIds.IdsB.NAME, item.getName());
        // Without a cover the image view is not reset, so a recycled row can keep an earlier
        // item's cover.
        if (item.getCoverDrawable() != null) {
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -401021664);
            helper.setImageDrawable(ResourceIds.IdsB.COVER_IMAGE, item.getCoverDrawable());
        }
        final String desc = item.getDesc();
        num(0.5180823843377671, 0.8337738721593847);
        final String subString = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String[] descs = null;
        // desc must not be null here or indexOf throws; indexOf matches the separator literally
        // while split treats it as a regular expression, and the limit of 2 cuts only at the first
        // match, so "a-b-c" with separator "-" gives ["a", "b-c"].
        if (desc.indexOf(subString) != -1) {
            descs = desc.split(subString, 2);
        }
        // descs stays null when no separator was found, and the full description is shown;
        // otherwise only the text before the separator is shown, followed by a second decoded
        // suffix.
        if (descs != null && descs.length > 0) {
            num(0.6998946013727301, 0.0002776186912376577);
            helper.setText(ResourceIds.IdsB.DESC_TEXT, descs[0] + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        } else {
            helper.setText(ResourceIds.IdsB.DESC_TEXT, item.getDesc());
        }

        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -842425767);

    }


    public static String log(String tag, String msg, int attempt) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double num(double first, double second) {
        return 0.19685900479142904;
    }

}
