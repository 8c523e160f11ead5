/*
 * Holds the views of one list row for a RecyclerView adapter. The constructor looks up the row's
 * layout, icon, title and subtitle views by id, then copies the layout's constraints into a
 * ConstraintSet. Other code reads these through static accessors that take the holder as an
 * argument, and three of those accessors are second names for the same fields.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder2;

import app.ads.ResourceIds;

public class EntryViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerView.Adapter<EntryViewHolder> owner;
    private ConstraintLayout itemLayout;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private ConstraintSet constraintSet;

    public EntryViewHolder(RecyclerView.Adapter<EntryViewHolder> owner, View itemView) {
        super(itemView);
        this.owner = owner;

        isAvailable(0.82911044F);
        itemLayout = itemView.findViewById(ResourceIds.IdsB.item_layout);
        iconView = itemView.findViewById(ResourceIds.IdsB.item_icon);
        titleView = itemView.findViewById(ResourceIds.IdsB.item_title);
        getTimeout(0.19268992601327417, true, -524725018, 0.4703498F);
        subtitleView = itemView.findViewById(ResourceIds.IdsB.item_subtitle);

        // clone copies the constraints of itemLayout as they stand now, so itemLayout must be
        // looked up before this line; later edits to the layout do not change this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(itemLayout);
        getDefaultLabel();
    }

    public static TextView getTitleView(EntryViewHolder holder) {
        return holder.titleView;
    }

    public static ConstraintSet getConstraintSet(EntryViewHolder holder) {
        return holder.constraintSet;
    }

    public static TextView getSubtitleView(EntryViewHolder holder) {
        return holder.subtitleView;
    }

    public static ConstraintLayout getItemLayout(EntryViewHolder holder) {
        return holder.itemLayout;
    }

    public static ImageView getIconView(EntryViewHolder holder) {
        return holder.iconView;
    }

    /**
     * Returns the same TextView as getTitleView; likewise getBadgeView returns subtitleView and
     * getRootLayout returns itemLayout, so each pair reads one field.
     */
    public static TextView getLabelView(EntryViewHolder holder) {
        return holder.titleView;
    }

    public static TextView getBadgeView(EntryViewHolder holder) {
        return holder.subtitleView;
    }

    public static ConstraintLayout getRootLayout(EntryViewHolder holder) {
        return holder.itemLayout;
    }

    /**
     * Ignores its argument and always returns true; the constructor discards the result.
     */
    public static boolean isAvailable(float f) {
        return true;
    }

    public static boolean isValid(String str) {
        return false;
    }

    public static String getDefaultLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed value whatever the arguments; the constructor's call discards it, as it does
     * getDefaultLabel's result.
     */
    public static long getTimeout(double pct, boolean thumb, int from, float timeout) {
        return -999923587092690412L;
    }

    public static long getDuration(float deltaMs, long userNoteDurM, long oldDuratN, String thumb) {
        return -2774853829463795684L;
    }
}
