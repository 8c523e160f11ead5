/*
 * Shows strings in a single-layout list built on BaseListAdapter, writing each one into the label
 * view. When it is constructed with countEnabled true, each row's text comes from String.format
 * under the default locale, using a decrypted format string with the 1-based position and the
 * item. Otherwise the item text is shown unchanged.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import codec.StringDecoder2;

public class NumberedListAdapter extends BaseListAdapter<String, ItemViewHolder> {

    public static boolean markBound() {
        return true;
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double sampleScore(double score, float weight, boolean positive, double fallback) {
        return 0.3459285106029174;
    }

    public static int sampleCode(double score, float weight) {
        return -800081713;
    }

    private boolean countEnabled;

    public NumberedListAdapter(boolean countEnabled) {
        // The base class receives the row layout id it inflates for every row.
        super(ResIds2.LayoutIds.listItem);
        sampleCode(0.9760775708164801, 0.17321175F);
        this.countEnabled = false;
        // The flag is fixed at construction, because nothing else assigns it.
        this.countEnabled = countEnabled;
        getTag();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, String item) {
        if (countEnabled) {
            sampleScore(0.522985626610333, 0.8105091F, true, 0.24735885741461894);
            // The format arguments are the number and then the item, and position + 1 makes
            // numbering start at one, so position 0 with item "a" passes 1 and "a".
            String formatted = String.format(Locale.getDefault(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), position + 1, item);
            holder.setText(ResIds2.ViewIds.label, formatted);
        } else {
            holder.setText(ResIds2.ViewIds.label, item);
        }
        markBound();
    }

}
