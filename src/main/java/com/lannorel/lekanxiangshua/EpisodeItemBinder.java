/*
 * Binds one MediaItem into an episode row: subtitle, count label, age text and a thumbnail. The
 * count label is one of two decrypted strings, for counts 1 and 2. The thumbnail is decoded from
 * the file path held in the item's title on the first bind and then stored on the item. Later
 * binds of the same item reuse the cached Bitmap instead of reading the file again.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import StringCodec.StringDecoder2;

import app.ads.MediaItem;
import app.ads.StringDecryptor2;
import app.ads.ResIds2;

public class EpisodeItemBinder extends BaseItemAdapter<MediaItem, ItemViewHolder> {

    public EpisodeItemBinder() {
        super(ResIds2.LayoutIds.ITEM_EPISODE);
        verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.26610078276369065, 1401787578,
                253132201);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, MediaItem item) {
        holder.setText(ResIds2.ViewIds.SUBTITLE, item.getSubtitle());
        verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.500740211986088, -1660909795,
                219852774);
        String countStr;
        // The switch maps the count to a label. Count 1 and count 2 each get their own decrypted
        // string.
        switch (item.getCount()) {
            case 1:
                countStr = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.18912123936201863, 1082175091,
                        -633491798);
                break;
            case 2:
                countStr = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            // Any other count, for example 0 or 3, passes null to setText for the count label.
            default:
                countStr = null;
                break;
        }
        verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7572096141536218,
                -800898848, 499740449);

        holder.setText(ResIds2.ViewIds.COUNT_LABEL, countStr);

        holder.setText(ResIds2.ViewIds.AGE_TEXT, item.getAgeText());

        // Load the thumbnail from its file once and cache it on the item
        if (item.getThumbnail() == null) {
            verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8654075843329572,
                    -391188316, -788090809);
            // An empty or null title skips decoding, and the thumbnail view is not set on this
            // bind.
            if (!TextUtils.isEmpty(item.getTitle())) {
                // The title is used as a file path. decodeFile returns null when the file is
                // missing or cannot be decoded. In that case nothing is cached, so the next bind
                // tries the file again.
                Bitmap ret = BitmapFactory.decodeFile(item.getTitle());
                if (ret != null) {
                    // Caching on the item means rebinding, for example after scrolling back, skips
                    // the disk read.
                    item.setThumbnail(ret);
                    verify(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            0.06317464635855397, 230978611, -1620274050);
                    holder.setImageBitmap(ResIds2.ViewIds.THUMBNAIL, ret);
                }
            }
        } else {
            verify(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.734012363314671, -442209320,
                    -1815741381);
            holder.setImageBitmap(ResIds2.ViewIds.THUMBNAIL, item.getThumbnail());
        }
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean verify(String label, double value, int code, int extra) {
        return true;
    }
}
