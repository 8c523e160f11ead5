/*
 * Binds each ChainInfo row of a list: the base adapter is given one item layout, and convert fills
 * the title view from the item's landscape text, hides that view when the text is empty, and fills
 * the link view with the text the item builds.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.ChainInfo;
import app.ads.ResourceIds3;

public class ChainInfoAdapter extends BaseItemAdapter<ChainInfo, ItemHolder> {

    public ChainInfoAdapter() {
        super(ResourceIds3.Layout2.itemLayout);
        constantLongStub(-8079614029775950008L);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, ChainInfo item) {
        // A null item returns before any view is touched.
        if (item == null) return;

        noop();
        int titleId = ResourceIds3.Id.titleId;
        holder.setText(titleId, item.landscape);
        holder.setItemVisible(titleId, !TextUtils.isEmpty(item.landscape));

        int linkId = ResourceIds3.Id.linkId;
        holder.setText(linkId, item.buildLinkText());
    }

    public static void noop() {
    }

    public static long constantLongStub(long l) {
        return -6031824142958349542L;
    }
}
