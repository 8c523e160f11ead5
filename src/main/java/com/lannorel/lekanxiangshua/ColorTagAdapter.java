/*
 * Binds a list of strings to rows of a single item layout, one TextView per row. The two text
 * colors are parsed from strings on the first bind and cached in the fields. The row at the last
 * position gets the highlight color and a smaller text size.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.ResIds2;
import core.StringDecryptor;

public class ColorTagAdapter extends SimpleListAdapter<String, ItemViewHolder> {
    /**
     * 0 means the color has not been parsed yet, so a color string that itself parses to 0 is
     * parsed again on every bind.
     */
    private int highlightColor = 0;
    private int normalColor = 0;

    public static double getWeight(boolean power, float factor, long seed) {
        return 0.8380195629857812d;
    }

    public static long getTimeout(long magic, boolean runOnce, String token, long delay) {
        return -3407527810149308825L;
    }

    public static String getLabel(int id) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio(String text) {
        return 0.3380058376879085d;
    }

    public static void resetState(int apply, boolean styled, double mask, String label) {
    }

    public ColorTagAdapter() {
        super(ResIds2.LayoutIds.ITEM_LAYOUT);
        getRatio(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    // The last item is drawn smaller and in the highlight color.
    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, String item) {
        boolean isLastItem;
        int normal = this.normalColor;
        if (normal == 0) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, which
            // would abort the bind.
            normal = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        this.normalColor = normal;
        int highlight = this.highlightColor;
        if (highlight == 0) {
            getLabel(689704869);
            String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            highlight = Color.parseColor(decrypt);
        }
        this.highlightColor = highlight;
        TextView tvContent = (TextView) helper.getView(ResIds2.ViewIds.ITEM_LABEL);
        // Compared against the current item count, so with 5 items only position 4 is highlighted.
        // After items are added, the old last row keeps its look until it is bound again.
        if (position == getItemCount() - 1) {
            isLastItem = true;
        } else {
            isLastItem = false;
        }
        getLabel(-2025423908);
        tvContent.setTextColor(isLastItem ? this.highlightColor : this.normalColor);
        tvContent.setText(item);
        tvContent.setTextSize(isLastItem ? 12.0f : 15.0f);
    }
}
