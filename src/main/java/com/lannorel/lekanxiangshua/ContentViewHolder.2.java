package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder2;

import core.ResourceIds;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    // adapter that created this holder
    public final ContentAdapter owner;
    private CornerClipImageView imageView;

    public ContentViewHolder(ContentAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        decodeLabel(0.415724663178122070);
        imageView = itemView.findViewById(ResourceIds.ResIds.contentId);
    }

    public static String decodeLabel(double arg) {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        return s;
    }

    public static double computeWeight(String arg, float arg1 ) {
        double w = 0.410611407433546470;
        return w;
    }

    public static CornerClipImageView getContentView(ContentViewHolder arg) {
        CornerClipImageView v = arg.imageView;
        return v;
    }

    public static void recordMetric(int arg, double arg1, float arg2 ) {
    }

    public static float getDefaultRatio() {
        float f = 0.9677085F;
        return f;
    }

    public static long computeTimeout(float arg, float arg1) {
        long t = 6099559310629406451L;
        return t;
    }
}
