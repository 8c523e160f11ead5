package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.SpannableLabel;

/**
 * Grid of the result page: one cell per figure (correct answers, answered, time), its value over its caption.
 */
public class ResultGridAdapter extends BaseListAdapter<SpannableLabel, BaseViewHolder> {

    public ResultGridAdapter() {
        super(R.layout.item_result_grid);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, SpannableLabel item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.title, item.buildText());
        holder.setText(R.id.subtitle, item.getSubtitle());
    }
}
