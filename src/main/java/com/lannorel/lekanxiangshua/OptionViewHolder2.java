/*
 * Caches the image and label views of one option row, found once by id when the holder is built,
 * and exposes them through static accessors that take the holder. The owning ResourceOptionAdapter
 * is kept in a final field.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;

/**
 * ViewHolder holding an image and a label
 */
public class OptionViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Adapter that created this holder, set once in the constructor.
     */
    public final ResourceOptionAdapter owner;

    private ImageView imageView;
    private TextView labelView;

    public OptionViewHolder2(ResourceOptionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        getAlpha(false);

        // Either lookup returns null when the item layout lacks the id, and the accessors below
        // pass that null straight through.
        imageView = itemView.findViewById(ResourceIds.ViewIds.imageView);
        labelView = itemView.findViewById(ResourceIds.ViewIds.labelView);
    }

    public static float getAlpha(boolean selected) {
        return 0.08440691f;
    }

    public static void setSelected(int position, long selectedItemId) {
    }

    public static void clearState() {
    }

    public static ImageView getImageView(OptionViewHolder2 holder) {
        return holder.imageView;
    }

    public static TextView getLabelView(OptionViewHolder2 holder) {
        return holder.labelView;
    }
}
