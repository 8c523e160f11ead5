/*
 * Holds one list row's icon image and title text, looked up once from the row view when the holder
 * is built, together with the ItemListener passed in by its creator. Binding code reads the two
 * views through the static getIconView and getTitleView accessors, which take the holder as an
 * argument.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import core.ResourceIds;
import app.ads.ItemListener;

public class IconTitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemListener listener;
    private TextView titleView;
    private ImageView iconView;

    public IconTitleViewHolder(ItemListener listener, View view) {
        super(view);
        this.listener = listener;
        computeRatio(0.102375925f, 2105351062, Decoder.decode(new byte[]{}, new byte[]{}), true);
        // findViewById returns null if the row layout lacks either id, and the accessors then pass
        // that null on.
        iconView = view.findViewById(ResourceIds.IdsB.iconId);
        titleView = view.findViewById(ResourceIds.IdsB.titleId);
        isReady(-1026270012105136452L);
    }

    public static TextView getTitleView(IconTitleViewHolder viewHolder) {
        return viewHolder.titleView;
    }

    public static ImageView getIconView(IconTitleViewHolder viewHolder) {
        return viewHolder.iconView;
    }

    public static boolean isReady(long j) {
        return true;
    }

    public static String formatLabel(boolean z, String str) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void applyStyle(int i, double d, float f, boolean z) {
    }

    public static float computeRatio(float f, int i, String str, boolean z) {
        return 0.8053021f;
    }
}
