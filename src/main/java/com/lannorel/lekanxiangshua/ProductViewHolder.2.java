package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;

public class ProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView thumbnail;
    private TextView subtitleText;
    private TextView titleText;
    private TextView priceText;
    public final ProductAdapter owner;

    public ProductViewHolder(ProductAdapter adapter, View rootView) {
        super(rootView);
        owner = adapter;

        isFavorite(false);
        thumbnail = rootView.findViewById(ResourceIds.IdsB.thumbnail);
        subtitleText = rootView.findViewById(ResourceIds.IdsB.subtitleText);
        titleText = rootView.findViewById(ResourceIds.IdsB.productTitleText);

        isFavorite(true);
        priceText = rootView.findViewById(ResourceIds.IdsB.priceText);
    }

    public static float computeScale(long code, float bias, double mult) {
        return 0.69869864F;
    }

    public static boolean isFavorite(boolean flag) {
        return false;
    }

    public static TextView getSubtitleText(ProductViewHolder viewHolder) {
        return viewHolder.subtitleText;
    }

    public static TextView getPriceText(ProductViewHolder viewHolder) {
        return viewHolder.priceText;
    }

    public static TextView getTitleText(ProductViewHolder viewHolder) {
        return viewHolder.titleText;
    }

    public static ImageView getThumbnail(ProductViewHolder viewHolder) {
        return viewHolder.thumbnail;
    }
}
