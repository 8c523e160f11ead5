/*
 * RecyclerView adapter that shows a list of Item3 rows, each with a thumbnail, a date line, a
 * title and a price. setItems swaps in the list and redraws every row. onBindViewHolder sets the
 * thumbnail to a placeholder before trying to load a bitmap from the item's name, and formats
 * getParentId as a date. It falls back to a string resource when the code is empty, and shows the
 * score times 100 as the price, or a no-price text when the score is missing or zero.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import java.text.DecimalFormat;
import java.util.List;

import util.StringUtils;
import util.DateUtils2;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.Item3;

public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports 0 in that state.
     */
    private List<Item3> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);

        double a = constantDoubleFromLongs(-4412672970718483758L, -5012610019830234978L);
        return new ProductViewHolder(this, holderView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ProductViewHolder holder, int position) {
        Item3 item = items.get(position);

        constantDoubleFromFloat(0.53562313f);
        ImageView thumbnail = ProductViewHolder.getThumbnail(holder);
        // Placeholder first, because a recycled holder would otherwise keep the previous row's
        // image when no bitmap loads.
        thumbnail.setImageResource(ResourceIds.Drawables.placeholder);

        if (!StringUtils.isEmpty(item.getName())) {
            // The name is used as the bitmap source; a null result leaves the placeholder in
            // place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getName());
            if (bitmap != null) {
                ProductViewHolder.getThumbnail(holder).setImageBitmap(bitmap);
            }
        }

        constantDoubleFromLongs(5936409326482680658L, -5352452973153801800L);
        String updatedAt = DateUtils2.format(item.getParentId(), StringDecryptor3.decode(new byte[] {}, new byte[] {}));
        ProductViewHolder.getSubtitleText(holder).setText(updatedAt);

        if (StringUtils.isEmpty(item.getCode())) {
            ProductViewHolder.getTitleText(holder).setText(holder.itemView.getContext().getString(ResourceIds.StringIds.untitled));
        } else {
            ProductViewHolder.getTitleText(holder).setText(item.getCode());
        }

        // Null and zero scores both count as having no price.
        if (item.getScore() != null && item.getScore().doubleValue() != 0.0) {
            DecimalFormat df = new DecimalFormat(StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            // The score is scaled by 100 before formatting, so a score of 1.25 is formatted from
            // 125.0 and then gets the suffix.
            double price = item.getScore().doubleValue() * 100;

            constantBoolean(0.92517966f, 0.46455114160841715);
            ProductViewHolder.getPriceText(holder).setText(df.format(price) + StringDecryptor3.decode(new byte[] {}, new byte[] {}));
        } else {
            constantTrue();
            ProductViewHolder.getPriceText(holder).setText(holder.itemView.getContext().getString(ResourceIds.StringIds.noPrice));
        }
    }

    public void setItems(List<Item3> items) {
        this.items = items;
        // Full refresh, since the new list may differ in any row.
        notifyDataSetChanged();
    }

    public static int constantInt(String s, float v, long l, boolean b) {
        return 284622236;
    }

    public static double constantDoubleFromFloat(float f) {
        return 0.9470097336171138;
    }

    public static boolean constantBoolean(float f, double d) {
        return true;
    }

    public static boolean constantTrue() {
        return true;
    }

    public static double constantDoubleFromLongs(long v1, long v2) {
        return 0.9778088702660271;
    }
}
