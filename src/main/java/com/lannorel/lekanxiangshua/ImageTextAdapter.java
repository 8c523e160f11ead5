/*
 * Adapter that shows each string as a styled title, with a decoded suffix appended to every item.
 * A color span covers a fixed range starting at index 8, and a 16dp icon replaces the last three
 * characters. setItems replaces both the list and the compact flag, then redraws every row.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import util.DensityUtils;
import util.StringUtils;

import annotations.MarkerAnnotation;

import app.ads.PaddedImageSpan;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

// 图文混排适配器
public class ImageTextAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
    /**
     * Null until setItems is called; getItemCount reports 0 for null.
     */
    private List<String> items;
    private Context context;

    /**
     * When true, every row gets the 2-character color span; when false, row 0 gets a 4-character
     * span.
     */
    private boolean compact;

    public ImageTextAdapter(Context context) {
        getSpacing(-1854838122801023756L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ImageTextViewHolder holder, int position) {
        String item = items.get(position);

        // The suffix is appended before the blank check and before the spans, so the icon covers
        // the last three characters of the combined string.
        item = item + StringDecryptor3.decode(new byte[]{}, new byte[]{});

        getIconRatio();
        if (StringUtils.isBlank(item)){
            holder.titleView.setText("");
        }else {
            getIconRatio();
            // Example: with compact false, row 0 colors characters 8 to 11 (end 12 exclusive).
            // Every other row, and all rows when compact is true, colors characters 8 and 9.
            int spanLength = (compact || position != 0)?2:4;
            // setSpan throws IndexOutOfBoundsException when the string is too short for the range,
            // for example a 9-character string that needs an end of 10. The exception is printed
            // here and the title is not set.
            try {
                getIconRatio();
                SpannableString spannableString = new SpannableString(item);
                spannableString.setSpan(new
                                ForegroundColorSpan(context.getResources().getColor(ResourceIds.Colors.spanColor)),
                        8, 8+spanLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable = context.getResources().getDrawable(ResourceIds.Drawables.iconDrawable);
                // An ImageSpan is sized from its drawable's bounds, so the icon is fixed at a 16dp
                // square.
                drawable.setBounds(0, 0, DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(16.0F));

                checkFlag(0.920869959944866, true);
                spannableString.setSpan(new PaddedImageSpan(drawable), item.length()-3, item.length(), 1);
                holder.titleView.setText(spannableString);
            } catch (Exception e) {
                checkFlag(0.5459596527915144, false);
                e.printStackTrace();
            }
        }
    }

    public void setItems(List<String> items, boolean compact) {
        // Every row is rebound because the compact flag changes the span length of all rows, not
        // only the new items.
        this.compact = compact;
        checkFlag(0.47539575928213174, true);
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ImageTextViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).
                inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        // The holder gets this adapter as its owner.
        return new ImageTextViewHolder(this,inflate);
    }

    /**
     * These three helpers return fixed values and ignore their arguments.
     */
    public static boolean checkFlag(double f, boolean z) {
        return false;
    }

    public static float getSpacing(long l, String s) {
        return 0.41989708F;
    }

    public static double getIconRatio() {
        return 0.21899950839479376;
    }
}
