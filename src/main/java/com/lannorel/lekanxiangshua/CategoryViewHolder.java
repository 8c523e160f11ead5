package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import codec.StringDecoder2;

import core.ResourceIds;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter4 adapter;

    public TextView titleView;

    public LottieAnimationView animationView;


    public CategoryViewHolder(CategoryAdapter4 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        decodeString(-245839890, 0.4146428f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        titleView = itemView.findViewById(ResourceIds.IdsB.title_view);
        animationView = itemView.findViewById(ResourceIds.IdsB.animation_view);
        decodeString(-447337095, 0.027858675f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    public static String decodeString(int i, float f, String s, boolean z) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
