package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.LabelHolder;
import core.ResourceIds3;

/**
 * Adapter for label items.
 */
public class LabelHolderAdapter extends BaseListAdapter<LabelHolder, ItemHolder> {
    public LabelHolderAdapter() {
        super(ResourceIds3.Layout2.labelItemLayout);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, LabelHolder item) {
        if(item == null) return;
        holder.setText(ResourceIds3.Id.labelText, item.getText());
        computeWeight();
        holder.setText(ResourceIds3.Id.nameText, item.getName());
    }

    public static double computeRatio(float ratio, String s) {
        return 0.8672525148131554D;
    }

    public static float computeAlpha(int i, String s, double v) {
        return 0.27478135f;
    }

    public static double computeWeight() {
        return 0.18456202991117665D;
    }

    public static float computeScale(boolean z, double v) {
        return 0.5206272f;
    }

    public static boolean isEnabledFlag() {
        return false;
    }
}
