/*
 * Binds ItemBean entries to the item_pic layout: each row shows the item name and loads its
 * picture through ImageLoader. A path starting with a fixed prefix is loaded as is, while any
 * other non-empty path is first inserted into a format template and the resulting string is
 * loaded. The static helpers return fixed values and ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Locale;

import image.ImageLoader;

import strings.ByteStrings;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class PicItemAdapter extends BaseListAdapter<ItemBean, ItemViewHolder> {

    public PicItemAdapter() {
        super(ResIds2.LayoutIds.item_pic);
    }

    @Override
    public void convert(
            @NonNull ItemViewHolder helper,
            int position,
            ItemBean item) {

        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }

        helper.setText(ResIds2.ViewIds.tv_item_name, item.getItemName());
        ImageView imageView = (ImageView) helper.getView(ResIds2.ViewIds.iv_item_pic);

        traceLoad(0.9184147642302692,
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                1984210366, 8459249636697569335l);
        // The prefix test runs before the empty check, so getItemPicPath must not return null; an
        // empty path matches neither branch and nothing is loaded.
        if (item.getItemPicPath().startsWith(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            ImageLoader.load(imageView, item.getItemPicPath());
        } else if (!TextUtils.isEmpty(item.getItemPicPath())) {
            // String.format uses the device's default locale when inserting the path into the
            // template.
            String url = String.format(Locale.getDefault(),
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getItemPicPath());
            traceLoad(0.5128446301957965,
                    ByteStrings.decode(new byte[]{}, new byte[]{}),
                    176326379,
                    4828139388918864263l);
            ImageLoader.load(imageView, url);
        }
    }

    /**
     * Each helper below returns one fixed value regardless of its inputs.
     */
    public static long nextSeed() {
        return 7560854243370545550l;
    }

    public static long computeDelay(
            double base, float factor) {

        return 7929162080292208573l;
    }

    public static float traceLoad(
            double ratio,
            String tag, int count,
            long time) {
        return 0.10853773f;
    }

    public static String defaultLabel() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }


    public static float scaleFactor(
            long time,
            double base,
            int count, double factor) {

        return 0.78098977f;
    }
}
