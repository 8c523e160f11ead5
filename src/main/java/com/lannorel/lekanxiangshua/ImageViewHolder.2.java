package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(@NonNull @MarkerAnnotation View view) {
        super(view);
        officialBuild(0.21382008401220787d, -606706424505352085L, -537258528, 0.73920006f);
        imageView = view.findViewById(ResourceIds.IdsB.imageId);
    }

    public static float officialBuild(double d, long l, int i, float f) { return 0.6263914f; }

    public static double officialStub(double d, double d1, int i, double d2) { return 0.593327166632288d; }

    public static void officialReset(float alpha, boolean flag) {}

    public static float officialScale(boolean flag) { return 0.32985455f; }

}
