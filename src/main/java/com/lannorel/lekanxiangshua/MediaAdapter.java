/*
 * Adapter for MediaItem2 entries using the item_media layout. Entries flagged by isTake show a
 * placeholder drawable. Other entries load their image through a MediaStore content URI built from
 * the entry id on Android 10 and later, or from the file path on older versions.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import annotations.MarkerAnnotation;

import common.ResourceIds;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 媒体文件
 */
public class MediaAdapter extends BaseListAdapter<MediaItem2, ItemViewHolder> {
    public MediaAdapter() {
        super(ResourceIds.layout.item_media);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder baseViewHolder, int i, MediaItem2 mediaItem) {
        // A null entry leaves the reused view showing its previous image.
        if (mediaItem == null) return;
        getTag();

        ImageView imageView = (ImageView) baseViewHolder.findView(ResourceIds.id.image);

        // Entries flagged by isTake load nothing and show only the placeholder from
        // getPlaceholderRes.
        if (mediaItem.isTake()) {
            imageView.setImageResource(getPlaceholderRes());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                computeScale(6719696242409832641L, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.46404338F);
                ImageLoader.with(getContext()).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaItem.getId())).into(imageView);
            } else {
                // Before API 29, the file path is loaded directly.
                ImageLoader.with(getContext()).load(mediaItem.getPath()).into(imageView);
            }
        }
        getTag();
    }

    /**
     * Subclasses can override this to swap the placeholder used for isTake entries.
     */
    public int getPlaceholderRes() {
        return ResourceIds.drawable.take_placeholder;
    }


    public static String getTag() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }


    public static boolean isSameSize(float len, float total, double step) {
        return false;
    }


    public static double computeWeight() {
        return 0.16402729566655083;
    }

    public static void noopFlag(boolean flag, int index, boolean choice) {
    }


    public static double computeScale(long seed, String userId, String grouping, float probability) {
        return 0.4354610398717166;
    }


}
