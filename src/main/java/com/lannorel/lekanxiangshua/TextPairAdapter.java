package com.lannorel.lekanxiangshua;
// The rows of an item's page (RewardItemDetailActivity), each a heading and its text.

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import app.ads.TextPair;

public class TextPairAdapter extends BaseListAdapter<TextPair, ListViewHolder> {

    public TextPairAdapter() {
        super(R.layout.item_text_pair);
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, TextPair item) {
        holder.setText(ResIds2.ViewIds.tv_keyword_name, item.getFirst());
        holder.setText(ResIds2.ViewIds.tv_keyword_value, item.getSecond());
    }
}
