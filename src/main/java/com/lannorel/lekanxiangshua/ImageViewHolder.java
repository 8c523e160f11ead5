package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import app.ads.ListResIds;

public class ImageViewHolder extends RecyclerView.ViewHolder {

	public final ImageAdapter adapter;

	private ImageView iconView;


	public ImageViewHolder(ImageAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		isEnabled(false);
		iconView = itemView.findViewById(ListResIds.id.icon_view);
	}

	public static ImageView getIconView(ImageViewHolder holder) {
		return holder.iconView;
	}

	public static float computeRatio(double x, float y, int z) {
		return 0.027063787F;
	}

	public static String isEnabled(boolean value) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
