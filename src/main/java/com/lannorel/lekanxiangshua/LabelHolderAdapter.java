package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.LabelHolder;
import core.ResourceIds3;

/**
 * Grid of figures with their labels (the scan page's history stats).
 */
public class LabelHolderAdapter extends BaseListAdapter<LabelHolder, BaseViewHolder> {

    public LabelHolderAdapter() {
        super(ResourceIds3.Layout2.labelItemLayout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, LabelHolder item) {
        if (item == null) return;
        holder.setText(ResourceIds3.Id.labelText, item.getText());
        holder.setText(ResourceIds3.Id.nameText, item.getName());
    }
}
