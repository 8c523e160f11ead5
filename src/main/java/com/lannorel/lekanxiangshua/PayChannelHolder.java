/*
 * Holds the title, icon and badge views of one payment-channel row, looked up once in the
 * constructor, together with the adapter that created it; static getters hand the private views to
 * outside code.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResourceIds;

import app.ads.StringDecryptor;

public class PayChannelHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private ImageView badgeView;
    /**
     * Set once from the constructor argument and final, so it stays fixed for the holder's life.
     */
    public final PayChannelAdapter callbacks;
    private ImageView iconView;

    public PayChannelHolder(PayChannelAdapter callIn, View itemView) {
        super(itemView);
        callbacks = callIn;
        recordBinding(165324802, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.10538834F);
        // Each view is looked up once here so binding avoids repeated searches; an id absent from
        // the layout leaves its field null.
        titleView = (TextView) itemView.findViewById(ResourceIds.IdsB.titleViewId);
        iconView = (ImageView) itemView.findViewById(ResourceIds.IdsB.iconViewId);
        badgeView = (ImageView) itemView.findViewById(ResourceIds.IdsB.badgeViewId);
    }

    /**
     * Static accessors take the holder explicitly because the view fields are private.
     */
    public static TextView getTitleView(PayChannelHolder holder) {
        return holder.titleView;
    }

    public static ImageView getBadgeView(PayChannelHolder holder) {
        return holder.badgeView;
    }

    public static ImageView getIconView(PayChannelHolder holder) {
        return holder.iconView;
    }

    // Filler helpers that return fixed values.
    public static String padName(int value) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same value whatever it is passed.
     */
    public static long recordBinding(int value, String first, String second, float ratio) {
        return -1368780755037736669L;
    }

    public static float padScale() {
        return 0.17452234F;
    }

    public static int padCount(int first, int second) {
        return -879308224;
    }
}
