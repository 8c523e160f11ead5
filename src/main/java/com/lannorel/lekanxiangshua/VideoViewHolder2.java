/*
 * RecyclerView view holder for one item. The constructor looks up a container, a cover image and a
 * title in the item view once, and static getters hand those views to binding code so it needs no
 * repeated lookups. It also keeps the MenuAdapter it was created for in a public final field.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds;

public class VideoViewHolder2 extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    private ImageView coverImage;
    private TextView titleText;
    private ConstraintLayout itemContainer;

    public VideoViewHolder2(MenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        stubInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7258995253154239);
        // 获取相应的视图引用
        itemContainer = view.findViewById(ResourceIds.ResIds.clItem);
        coverImage = view.findViewById(ResourceIds.ResIds.ivCover);
        titleText = view.findViewById(ResourceIds.ResIds.tvTitle);
        stubInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8449920033123485);
    }

    /**
     * These accessors take the holder as an argument instead of being instance methods, so passing
     * a null holder throws NullPointerException.
     */
    public static ImageView getCoverImage(VideoViewHolder2 holder) {
        return holder.coverImage;
    }

    public static TextView getTitleText(VideoViewHolder2 holder) {
        return holder.titleText;
    }

    public static ConstraintLayout getItemContainer(VideoViewHolder2 holder) {
        return holder.itemContainer;
    }

    public static int stubInt(String s, double d) {
        return 330789123;
    }

    public static int stubIntValue(float f, boolean z, float f1) {
        return -1154774890;
    }
}
