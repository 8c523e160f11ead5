package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.NamePair2;
import app.ads.ResIds2;

import decoder.StringDecoder;

public class KeywordAdapter extends BaseItemAdapter<NamePair2, ItemViewHolder> {

    public KeywordAdapter() {
        super(ResIds2.LayoutIds.item_keyword);
        configureItem(0.30870842736439474, 0.815568789171864,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, NamePair2 item) {
        if (item == null) {
            return;
        }

        getAlpha(false, 211355821, -3753519400573294346L, 0.42263913F);
        helper.setText(ResIds2.ViewIds.tv_keyword_name, item.getName());
        helper.setText(ResIds2.ViewIds.tv_keyword_value, item.getValue());
    }

    public static void configureItem(double rowWidth, double dimScore, String rowBg, String rowText) {}

    public static double computeScore(boolean enabled, String source, String target) {return 0.05764306657163776;}

    public static String formatKeyword(String keyword, boolean enabled) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static String normalizeKeyword(String keyword) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static float getAlpha(boolean center, int posOnScreen, long centX, float delay) {return 0.604337F;}

}
