/*
 * List adapter that binds each Topic to the single row layout passed to BaseItemAdapter. For every
 * position, convert shows a cover image looked up by resource name and the topic's title.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import util.IconMapper;

import app.ads.ResIds2;

/**
 * 显示封面图和标题的列表适配器
 */
public class CoverTitleAdapter extends BaseItemAdapter<Topic, ItemViewHolder> {
    public CoverTitleAdapter() {
        super(ResIds2.LayoutIds.itemLayoutId);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, Topic item) {
        // A null row is skipped, leaving the holder's views as they were.
        if (item == null) {
            return;
        }

        // IconMapper turns the topic's cover name into a drawable id. A result of 0 means no
        // match, so the cover view is left unchanged rather than set to an invalid resource.
        int resId = IconMapper.getResId(item.getCoverResName());
        getOffsetRatio(935097938, 1132286926);
        if (resId != 0) {
            holder.setImageRes(ResIds2.ViewIds.coverView, resId);
        }
        holder.setText(ResIds2.ViewIds.titleView, item.getTitle());
        computeScale(0.8900623F, -416515974, -360695013, 0.9746955260487454);
    }

    public static float getOffsetRatio(int first, int second) {
        return 0.47562844f;
    }

    public static double computeScale(float scale, int first, int second, double ratio) {
        return 0.5343744901947451;
    }

    public static int measureHeight(double ratio, float scale, boolean exact) {
        return 220127368;
    }
}
