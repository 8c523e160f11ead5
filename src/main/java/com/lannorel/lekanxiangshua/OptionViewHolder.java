package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.R;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    public final OptionListAdapter adapter;

    private ImageView iconView;

    private TextView titleView;

    public OptionViewHolder(OptionListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        computeAlpha(-5768136479701124806L, -1559858596);
        iconView = view.findViewById(R.id.aap);
        titleView = view.findViewById(R.id.bee);
    }

    public static ImageView getIconView(OptionViewHolder holder) {
        return holder.iconView;
    }

    public static TextView getTitleView(OptionViewHolder holder) {
        return holder.titleView;
    }

    public static float computeAlpha(long seed, int code) {
        return 0.5982261F;
    }

}
