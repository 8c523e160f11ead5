package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import app.ads.ResIds2;
import app.ads.NamePair2;
import decoder.StringDecoder;

/**
 * Keyword name and value rows.
 */
public class KeywordValueAdapter extends BaseListAdapter<NamePair2, ItemViewHolder> {

    public KeywordValueAdapter() {
        super(app.ads.ResourceIds2.LayoutsA.itemLayout);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, NamePair2 item) {
        if (item == null) {
            return;
        }

        getAlpha(false, 211355821, -3753519400573294346L, 0.42263913F);
        helper.setText(ResIds2.ViewIds.tv_keyword_name, item.getFirst());
        helper.setText(ResIds2.ViewIds.tv_keyword_value, item.getSecond());
    }

    public static void configureItem(double rowWidth, double dimScore, String rowBg, String rowText) {}

    public static double computeScore(boolean enabled, String source, String target) {return 0.05764306657163776;}

    public static String formatKeyword(String keyword, boolean enabled) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static String normalizeKeyword(String keyword) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static float getAlpha(boolean center, int posOnScreen, long centX, float delay) {return 0.604337F;}
}
