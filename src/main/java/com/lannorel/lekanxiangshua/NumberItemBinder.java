/*
 * Binds Integer items into a list whose item views are TextViews, showing each number formatted by
 * AmountFormat with a decrypted suffix string.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import app.ads.AmountFormat;
import app.ads.StringDecryptor2;

/**
 * 数字条目的 binder。
 */

public class NumberItemBinder extends SelectableAdapter<Integer> {

    public static int computeId(float position, double index) {
        return 623686588;
    }

    public static double computeDelay(double index, float position, double count) {
        return 0.39617091388276615;
    }

    public static double computeWeight(boolean isLooped) {
        return 0.9202903738516635;
    }

    @Override
    public void bindItem(ItemHolder holder, Integer item) {
        // The cast assumes the holder's root view is a TextView; any other item layout throws
        // ClassCastException.
        TextView itemView = (TextView) holder.itemView;
        computeDelay(0.5400648851114783, 0.5988582F, 0.36040607879595166);
        itemView.setText(AmountFormat.formatFixedWithSuffix(
                item,
                StringDecryptor2.decrypt(
                        new byte[]{},
                        new byte[]{}))
        );
    }
}
