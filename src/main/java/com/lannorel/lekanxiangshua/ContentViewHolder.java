package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder2;

import annotations.MarkerAnnotation;

import resources.ResourceIds;

public class ContentViewHolder extends BaseViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;

    public ContentViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);

        ratioOf(StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.2923122F);

        titleView = itemView.findViewById(ResourceIds.IdsB.titleId);
        subtitleView = itemView.findViewById(ResourceIds.IdsB.subtitleId);
        iconView = itemView.findViewById(ResourceIds.IdsB.iconId);
    }

    public static void touch(int fragment) {
    }

    public static boolean check(String path, float kind, float size, float limit) {
        return true;
    }

    public static double ratioOf(String text, float alpha) {
        return 0.6450791262709966;
    }

    public static boolean isReady(double ratio, String alias, boolean selected) {
        return false;
    }

    // adapter that created this holder
    public nopefuquni owner;
    private CornerClipImageView imageView;

    public ContentViewHolder(nopefuquni owner, View itemView) {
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
        return arg.imageView;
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
