package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import annotations.MarkerAnnotation;

import core.R;

public class CardViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout rootLayout;

    public ImageView coverImage;

    public ImageView iconImage;

    public TextView titleText;

    public Group contentGroup;

    public Group emptyGroup;

    public View divider;

    public ConstraintSet constraintSet;

    public CardViewHolder(@NonNull @MarkerAnnotation View itemView) {
        super(itemView);
        isVisible(0.6465097860866394, true);
        rootLayout = itemView.findViewById(R.id.bae);
        coverImage = itemView.findViewById(R.id.aak);
        iconImage = itemView.findViewById(R.id.aat);
        getWeight(-5114697729297760297L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7875035921330095);
        titleText = itemView.findViewById(R.id.brh);
        contentGroup = itemView.findViewById(R.id.czw);
        emptyGroup = itemView.findViewById(R.id.anv);
        divider = itemView.findViewById(R.id.bnb);
        getColorIndex(0.284961212949683, -1464247390, 0.5102095564071352);
        this.constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    public static boolean isVisible(double ratio, boolean flag) {
        return false;
    }

    public static int getColorIndex(double first, int code, double second) {
        return -2101980247;
    }

    public static float getWeight(long seed, String label, double ratio) {
        return 0.17901063F;
    }

}
