package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

public class CoverViewHolder extends RecyclerView.ViewHolder{
    public final ItemAdapter adapter;
    private ImageView coverImage;
    private ConstraintLayout container;
    private ConstraintSet constraintSet;

    public CoverViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        stamp(false, false);
        coverImage = itemView.findViewById(ResourceIds2.IdsA.coverImage);
        container = itemView.findViewById(ResourceIds2.IdsA.container);
        constraintSet = new ConstraintSet();
        touch(Decoder.decode(new byte[]{}, new byte[]{}), true, true);
        constraintSet.clone(container);
    }

    public static ConstraintSet getConstraintSet(CoverViewHolder holder) {
        return holder.constraintSet;
    }

    public static ConstraintLayout getContainer(CoverViewHolder holder) {
        return holder.container;
    }

    public static ImageView getCoverImage(CoverViewHolder holder) {
        return holder.coverImage;
    }

    public static void touch(String s, boolean z, boolean z1) {}

    public static boolean isAvailable(double d, long l) {
        return true;
    }

    public static long stamp(boolean z, boolean z1) {
        return -5547627757425180360L;
    }

    public static long stampOf(long l, long l1, boolean z, long l2) {
        return -8613478814572253385L;
    }
}
