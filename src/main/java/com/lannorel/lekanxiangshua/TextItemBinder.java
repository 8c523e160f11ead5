/*
 * Binds each RewardItem by writing its coin amount, formatted with a suffix through
 * AmountFormat.formatFixedWithSuffix, into the row view.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import app.ads.AmountFormat;
import app.ads.RewardItem;
import app.ads.StringDecryptor2;
import com.lannorel.lekanxiangshua.Decoder;

public class TextItemBinder extends SelectableAdapter<RewardItem> {

    /**
     * The item view itself is cast to TextView, so the row layout's root must be a TextView, and
     * data must not be null because its coin field is read directly.
     */
    @Override
    public void bindItem(ItemHolder holder, RewardItem data) {
        ((TextView) holder.itemView).setText(AmountFormat.formatFixedWithSuffix(data.coin, StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        formatLabel(0.4773817932704403d, 1163774185457806636L);
    }

    public static String formatLabel(double value, long seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor(int count, String prefix, String suffix) {
        return 0.5374044968367552d;
    }

    public static void resetTimer(long millis, boolean enabled, double ratio, float scale) {
    }
}
