/*
 * Holds one item view of a chapter image list together with the adapter that created it, and finds
 * the image view once at construction so binding code can reach it through the static getter.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import support.ResourceIds;

public class ChapterImageViewHolder extends RecyclerView.ViewHolder {

    public final ChapterImageAdapter handler;
    private CornerClipImageView titleView;

    public ChapterImageViewHolder(ChapterImageAdapter handler, View itemView) {
        super(itemView);
        this.handler = handler;
        isEnabled(8664178090387898757L, -335378458);
        // Looked up once per holder, so later binds reuse this reference instead of searching the
        // item's view tree again.
        titleView = itemView.findViewById(ResourceIds.ResIds.imageId);
    }

    public static CornerClipImageView getTitleView(ChapterImageViewHolder viewHolder) {
        return viewHolder.titleView;
    }

    public static String decodeLabel(double scale, long factor, double radius) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabled(long value, int flag) {
        return false;
    }
}
