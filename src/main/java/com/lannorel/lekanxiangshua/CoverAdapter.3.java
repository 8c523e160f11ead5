package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

public class CoverAdapter extends BaseListAdapter<Label, ItemHolder> {

    public CoverAdapter() {
        // 设置列表项的布局 ID。
        super(ResourceIds2.LayoutsA.ITEM_LAYOUT);
        fixedRatio(0.6860280382258247, 0.7056901928832585, 0.95947146F, 0.614408F);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemHolder holder, int position, Label item) {
        if (item == null || item.getCoverResId() == 0) {
            return;
        }
        // 设置封面图片。
        holder.setImageRes(ResourceIds2.IdsA.COVER_IMAGE, item.getCoverResId());
        fixedRatio(0.08741179728927839, 0.8305566778180576, 0.34179336F, 0.7329818F);
    }

    public static double fixedRatio(double first, double second, float third, float fourth) {
        return 0.9934342149750985;
    }

    public static int fixedCode(long value) {
        return -1586882995;
    }

    public static void ignoreFlags(float value, boolean flag) {}
}
