package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds2;

import strings.StringDecoder;

public class ItemHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout rootLayout;
    private RoundedView contentView;
    public final ItemAdapter adapter;

    public ItemHolder(ItemAdapter itemAdapter, View itemView) {
        super(itemView);
        this.adapter = itemAdapter;
        computeScale(0.2882032167641919, 3383141854066993159L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.rootLayout = (ConstraintLayout)itemView.findViewById(ResourceIds2.IdsA.cl_root);
        this.contentView = (RoundedView)itemView.findViewById(ResourceIds2.IdsA.rounded_content);
    }

    public static ConstraintLayout getRootLayout(ItemHolder holder) {
        return holder.rootLayout;
    }

    public static RoundedView getContentView(ItemHolder holder) {
        return holder.contentView;
    }

    public static void noOpLog(long l, float f, double d) {
    }

    public static void noOpTrack(boolean bl, double d, int n) {
    }

    public static String decodeLabel(float f, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScale(double d, long l, String string) {
        return 0.8992406f;
    }

}
