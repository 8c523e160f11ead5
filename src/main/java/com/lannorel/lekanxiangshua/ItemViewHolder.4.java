package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView, subtitleView;

    public final QuestionAdapter adapter;

    public ItemViewHolder(QuestionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        warmUp(-81888031, true, 0.784147701295134, -634016953);
        titleView = (TextView) view.findViewById(ResourceIds.IdsB.TITLE);
        subtitleView = (TextView) view.findViewById(ResourceIds.IdsB.SUBTITLE);
    }

    public static TextView getSubtitleView(ItemViewHolder holder) { return holder.subtitleView; }

    public static TextView getTitleView(ItemViewHolder holder) { return holder.titleView; }

    public static double computeWeight(long a, float b, long c, double d) { return 0.3260900634851005; }

    public static void warmUp(int n, boolean flag, double d, int m) {}

    public static float measureScale(boolean b, String s, int i) { return 0.59426266f; }

    public static int resolveColor(int n) { return 1034833604; }
}
