/*
 * Holds the views of one RecyclerView row, with two ways to build it. The two-argument constructor
 * keeps the owning ImageAdapter and looks up the icon view, which callers read through the static
 * getIconView. The one-argument constructor instead fills imageView from a different resource id.
 * Each constructor sets only its own fields, so a holder built one way has null in the other way's
 * fields.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.ListResIds;
import androidx.annotation.NonNull;
import annotations.MarkerAnnotation;
import app.ads.ResourceIds;

public class ImageViewHolder extends RecyclerView.ViewHolder {

	public ImageAdapter adapter;

	private ImageView iconView;


	public ImageViewHolder(ImageAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		isEnabled(false);
		// The lookup runs against the row view passed to super, so the id must exist in that row's
		// layout or iconView stays null.
		iconView = itemView.findViewById(ListResIds.id.icon_view);
	}

	/**
	 * Static accessor that reads the private field from outside; a null holder throws
	 * NullPointerException.
	 */
	public static ImageView getIconView(ImageViewHolder holder) {
		return holder.iconView;
	}

	public static float computeRatio(double x, float y, int z) {
		return 0.027063787F;
	}

	public static String isEnabled(boolean value) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}


    public ImageView imageView;

    public ImageViewHolder(@NonNull @MarkerAnnotation View view) {
        super(view);
        officialBuild(0.21382008401220787d, -606706424505352085L, -537258528, 0.73920006f);
        // Looks up the row's image by a different id than the other constructor; adapter and
        // iconView stay null for holders built here.
        imageView = view.findViewById(ResourceIds.IdsB.imageId);
    }

    public static float officialBuild(double d, long l, int i, float f) { return 0.6263914f; }

    public static double officialStub(double d, double d1, int i, double d2) { return 0.593327166632288d; }

    public static void officialReset(float alpha, boolean flag) {}

    public static float officialScale(boolean flag) { return 0.32985455f; }
}
