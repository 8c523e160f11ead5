/*
 * Binds PicRecord items into list rows. Each row shows the record's picture, loaded from its file
 * path, plus a text built from its creation time. The no-argument constructor delegates to the
 * layout-id constructor with the item layout from ListResIds, so both constructors end in
 * BaseListAdapter's constructor. convert skips null items entirely, leaving a recycled row with
 * whatever it showed before.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

import image.ImageLoader;

import util.DateUtils2;

import app.ads.ListResIds;
import common.StringDecryptor;

public class ImageItemAdapter extends BaseListAdapter<PicRecord, ItemViewHolder> {



    public ImageItemAdapter() {
        this( ListResIds.Layouts.itemLayout);
        bindItemFlag(Decoder.decode( new byte[] { }, new byte[] { }), false, -4096555474226199617L, -2123598890);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, PicRecord item) {
        if (item == null) {
            return;
        }
        isItemEnabled();
        ImageView imageView = (ImageView) holder.getView(ListResIds.ItemIds.imageView);
        // Loads only when the row layout contains the image view. The text below is set either
        // way.
        if (imageView != null) {
            ImageLoader.with(getContext()).load(item.getPicFilePath()).into(imageView);
        }
        // The label comes from DateUtils2.formatRange, given the record's creation time and a
        // decrypted string as its second argument.
        holder.setText(ListResIds.ItemIds.textView, DateUtils2.formatRange(item.getCreateTime(), StringDecryptor.decrypt( new byte[] { }, new byte[] { })));
    }

    public ImageItemAdapter(int layoutResId) {
        super(layoutResId);
       isItemEnabled();
    }

    /**
     * Returns 1588882922 whatever its arguments, so the constructor's call has no effect on the
     * adapter.
     */
    public static int bindItemFlag(String itemData, boolean isSelected, long position, int viewType) {

        int a = 1588882922;

        return a;
    }


    public static long itemWeight(int viewType, boolean isSelected, long position) {
        return 6633239321550830661L;
    }

    public static float itemScale(int viewType) {
        return 0.9269405F;
    }

    public static boolean isItemEnabled() {
        return true;
    }

}
