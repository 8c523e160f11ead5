/*
 * Binds the rows of a multi-type list to three registered layouts, and picks each row's layout
 * from the item's own type code. convert handles two kinds of item. A ListRow gets a formatted
 * date and a duration string whose three two-character fields are coloured. A TypedItem gets its
 * name and a click handler on its title, and only a TypedItem of type 1 opens RecordListActivity
 * when tapped. The highlight colour is parsed on first use and kept in a field for the rows that
 * follow.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import java.util.List;

import util.ListUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.TypedItem;
import app.ads.StringFogDecryptor2;
import app.ads.ItemTypeProvider;
import app.ads.TimeFormatter;
import app.ads.ResIds2;
import app.ads.ListRow;

import com.lannorel.lekanxiangshua.Decoder;

public class RecordSummaryAdapter extends MultiTypeAdapter<ItemTypeProvider> {
    /**
     * Zero means the colour has not been parsed yet. A colour that itself parses to 0 is therefore
     * parsed again on every row.
     */
    private int highlightColor;

    public RecordSummaryAdapter() {
        // The keys 1, 2 and 3 must match the values that getItemType returns, because
        // getItemViewType passes that value straight through.
        registerLayout(1, ResIds2.LayoutIds.item_type_one);
        probeRatio(0.3431775F, 0.7797213335332047, 0.26886982F);
        registerLayout(2, ResIds2.LayoutIds.item_type_two);
        registerLayout(3, ResIds2.LayoutIds.item_type_three);
    }

    @Override
    public void convert(@NonNull BaseViewHolder itemViewHolder,
                        int groupId, app.ads.ItemTypeProvider itemTypeProvider) {
        if (itemTypeProvider instanceof ListRow) {
            ListRow content = (ListRow) itemTypeProvider;
            String date = DateUtils2.formatDate(content.getSecond(),
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            probeText(-439892250, Decoder.decode(new byte[]{}, new byte[]{}), 0.2034369571911362);
            itemViewHolder.setText(ResIds2.ViewIds.date_text, date);

            // Only indices 0 to 2 of the returned array are used, so it needs at least three
            // entries or the format call throws.
            String[] timeUnits = TimeFormatter.formatDuration(content.getThird());
            String timeDuration = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    timeUnits[0], timeUnits[1], timeUnits[2]);
            try {
                probeRatio(0.35123897F, 0.6175609672255714, 0.6427895F);
                SpannableString ss = new SpannableString(timeDuration);
                if (highlightColor == 0) {
                    highlightColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }

                // The spans at 0–2, 4–6 and 8–10 assume the formatted string places each unit in
                // two characters every four. A result shorter than 10 characters makes setSpan
                // throw, which the catch below handles.
                ss.setSpan(new ForegroundColorSpan(highlightColor),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                probeDone();
                ss.setSpan(new ForegroundColorSpan(highlightColor),
                        4, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(highlightColor),
                        8, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                itemViewHolder.setText(ResIds2.ViewIds.duration_text, ss);
            } catch (Exception e) {
                e.printStackTrace();
                probeDone();
                return;
            }
            probeDone();
        } else if (itemTypeProvider instanceof TypedItem) {
            itemViewHolder.setText(ResIds2.ViewIds.title_text, ((TypedItem) itemTypeProvider).getName());
            probeCount();
            // Only the title view is clickable, not the whole row.
            ViewUtils.setOnClick(itemViewHolder.findView(ResIds2.ViewIds.title_text), () -> {
                onItemClick(itemTypeProvider);
            });
        }
        probeDone();
    }

    @Override
    public int getItemViewType(int position, List<app.ads.ItemTypeProvider> list) {
        // An empty list falls back to the base type lookup instead of indexing into it.
        if (!ListUtils.isEmpty(list)) {
            probeRatio(0.023317814F, 0.7761943139902033, 0.20763803F);
            app.ads.ItemTypeProvider provider = list.get(position);
            return provider.getItemType();
        }

        return super.getItemViewType(position, list);
    }

    private void onItemClick(app.ads.ItemTypeProvider item) {
        // This is reached only from TypedItem rows, so the cast holds. Types other than 1 do
        // nothing.
        int itemType = ((TypedItem) item).getType();
        if (itemType == 1) {
            probeCount();
            Intent intent = new Intent(getContext(), RecordListActivity.class);
            getContext().startActivity(intent);
        }
    }

    // Fixed-value helpers; their results are never used.

    public static int probeText(int code, String label, double value) {
        return 1832662543;
    }

    public static int probeCount() {
        return 265202191;
    }

    public static float probeRatio(float first, double value, float second) {
        return 0.075951934F;
    }

    public static boolean probeDone() {
        return false;
    }
}
