/*
 * Holds the image view and the label view of one FrameItemAdapter row. Both are looked up once
 * when the holder is created, so binding does not search the view tree again, and static accessors
 * take the holder and return each view.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import ads.ResourceIds;

public class ItemViewHolder7 extends RecyclerView.ViewHolder {
    public final FrameItemAdapter adapter;
    private ImageView itemImage;
    private jili itemLabel;

    public ItemViewHolder7(FrameItemAdapter adapter, View inflate) {
        super(inflate);
        this.adapter = adapter;
        noteTiming(0.30783463f, 9176258521332621890L, true);
        // Both lookups assume the inflated row contains these ids; if an id is missing,
        // findViewById returns null and the field stays null.
        this.itemImage = (ImageView) inflate.findViewById(ResourceIds.IdsB.ITEM_IMAGE);
        this.itemLabel = (jili) inflate.findViewById(ResourceIds.IdsB.ITEM_LABEL);
    }

    public static jili getItemLabel(ItemViewHolder7 holder) {
        return holder.itemLabel;
    }

    public static ImageView getItemImage(ItemViewHolder7 holder) {
        return holder.itemImage;
    }

    public static String describeItem(boolean flag) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static void noteTiming(float p0, long p1, boolean p3) {

    }

    public static double computeRatio(boolean flag, float scale, int seed, double bias) {
        return 0.15961247198971074;
    }


}
