/*
 * Holds the thumbnail and title views of one media row, looking them up once by id in the
 * constructor, and keeps the ToolAdapter it was created for. The views are private and are read
 * through the static getTitleText and getThumbnail accessors, which take the holder as an
 * argument.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

import app.ads.ResourceIds2;

public class MediaViewHolder extends RecyclerView.ViewHolder {
    private ImageView thumbnail;  // 缩略图
    private TextView titleText;   // 标题
    /**
     * Set once in the constructor, so a holder stays tied to the adapter that created it.
     */
    public final ToolAdapter adapter;

    public MediaViewHolder(ToolAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getLabel(-997188100);
        thumbnail = itemView.findViewById(ResourceIds2.IdsA.item_thumbnail);
        titleText = itemView.findViewById(ResourceIds2.IdsA.item_title);
    }

    /**
     * The holder is passed in because this accessor is static and the field is private; a null
     * holder would throw here.
     */
    public static TextView getTitleText(MediaViewHolder holder) {
        return holder.titleText;
    }

    public static ImageView getThumbnail(MediaViewHolder holder) {
        return holder.thumbnail;
    }

    public static double computeRatio(double fileTypes) {
        return 0.9952520186391504;
    }

    public static void onProgress(double duration) {}

    public static float getCostFactor(String url, long start, float routinginterval, boolean keepRange) {
        return 0.9930547F;
    }

    public static String getLabel(int currentProgress) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String buildMessage(long timestamp, float left, int top, String path) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
