/*
 * Binds each record row to two text views: a date range built from the row's second value and a
 * duration built from its third value. The duration is split into three parts and formatted into
 * one string. Three fixed two-character ranges of that string are colored with a highlight color
 * that is parsed once and then kept on the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import java.util.List;

import util.DateUtils2;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ListRow;
import app.ads.ResIds2;
import common.StringDecryptor2;
import app.ads.TimeFormatter;

public class RecordStatsAdapter extends BaseItemAdapter<ListRow, ItemViewHolder> {

    /**
     * Zero means the color has not been parsed yet; the first bind fills it and later binds reuse
     * it.
     */
    private int highlightColor;

    public RecordStatsAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
    }

    @Override
    public int getItemViewType(int position, List<ListRow> data) {
        // Defers to the parent's view type logic unchanged.
        return super.getItemViewType(position, data);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, ListRow item) {
        // Date
        String dateStr = DateUtils2.formatDateRange(item.getSecond(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        getKeyString();
        helper.setText(ResIds2.ViewIds.dateText, dateStr);

        // Duration
        String[] parts = TimeFormatter.formatDuration(item.getThird());

        // formatDuration must return at least three parts, or parts[2] throws before the try block
        // is reached.
        String statsStr = String.format(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), parts[0], parts[1], parts[2]);
        try {
            getLabel(-2611182740685677938L, 3180427065187889791L, Decoder.decode(new byte[]{}, new byte[]{}));

            SpannableString spannable = new SpannableString(statsStr);

            if (highlightColor == 0) {
                highlightColor = Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            // Colors characters 0–1, 4–5 and 8–9. If statsStr has fewer than 10 characters,
            // setSpan throws; the catch logs it and returns, and the stats view keeps its old
            // text.
            spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(highlightColor), 4, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            getHint(-1888441835, 0.4434852425314021, -3731633715376205253L);
            spannable.setSpan(new ForegroundColorSpan(highlightColor), 8, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            helper.setText(ResIds2.ViewIds.statsText, spannable);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getScale(4379517810210951817L, 0.08719400208252137, 1305397856);
    }

    public static String getKeyString() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getScale(long x, double y, int z) {
        return 0.85151327f;
    }

    public static String getLabel(long x, long y, String z) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getHint(int x, double y, long z) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
