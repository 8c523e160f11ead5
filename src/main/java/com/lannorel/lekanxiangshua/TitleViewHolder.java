/*
 * Row holder that keeps a reference to the owning adapter and finds the tv_title TextView once, in
 * its constructor. Outside code reaches that private view through the static getTitleView
 * accessor.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.ResourceIds3;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView.Adapter<?> adapter;
    private TextView titleView;

    public TitleViewHolder(RecyclerView.Adapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        getViewHeight(true, 0.5577465F, -348452977, 0.5921450961028043);
        titleView = itemView.findViewById(ResourceIds3.Ids.tv_title);
    }

    /**
     * Static accessor for the private title view; it returns whatever findViewById gave, which is
     * null if the row layout has no tv_title.
     */
    public static TextView getTitleView(TitleViewHolder instance) { return instance.titleView; }

    public static float getImageWidth() {
        return 0.15909845F;
    }

    public static int getTimeout(double value, int count) {
        return 367207828;
    }

    public static double getViewHeight(boolean flag, float ratio, int index, double scale) {
        return 0.810439118490369;
    }

    public static String getLabel(int index, double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isRounded(int index, boolean flag, long value, float ratio) {
        return false;
    }
}
