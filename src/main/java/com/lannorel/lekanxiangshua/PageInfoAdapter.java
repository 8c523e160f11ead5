/*
 * Binds each PageInfo to a row of a list that uses one item layout, writing the item's URL and
 * title into two text views of the holder.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder;

import app.ads.PageInfo;
import app.ads.ResIds2;

public class PageInfoAdapter extends BaseItemAdapter<PageInfo, ItemViewHolder> {

    public PageInfoAdapter() {
        super(ResIds2.LayoutIds.pageItem);
        configure(0.07450484044379946, -478869637, false);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, PageInfo item) {
        // A null item returns before any text is set, so the row's views keep whatever text they
        // already hold, which in a reused row comes from its previous item.
        if (item == null) {
            return;
        }
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        lookupCode(text, 0.1267370134992859, 0.5263597844680317, 241448477);
        holder.setText(ResIds2.ViewIds.urlText, item.getUrl());
        holder.setText(ResIds2.ViewIds.titleText, item.getTitle());
    }

    public static int lookupCode(String input, double base, double factor, int ref) {
        return 1857749401;
    }

    public static int configure(double scale, int prefix, boolean strict) {
        return 485519912;
    }

    public static void reportMetrics(long micros, double seconds, int retries, long timeout) {
    }
}
