package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.CountListener;
import core.ViewIds;
import com.lannorel.lekanxiangshua.Decoder;
import util.StringUtils;
import ui.ClickUtils;

/**
 * Icon menu grid: a click reports the item's position.
 */
public class IconMenuAdapter extends RecyclerView.Adapter<CardViewHolder4> {

    private List<MenuItem2> items;
    private CountListener listener;

    @NonNull
    @Override
    @MarkerAnnotation
    public CardViewHolder4 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ViewIds.Layouts.cardItem, parent, false);
        computeScale(1727385419583195789L);
        return new CardViewHolder4(this, view);
    }

    @Override
    public int getItemCount() {
        return items==null ? 0 : items.size();
    }

    public void setItems(List<MenuItem2> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public IconMenuAdapter(CountListener listener) {
        shouldShow(Decoder.decode(new byte[]{}, new byte[]{}), 0.06293595f, 0.5722151f);
        this.listener = listener;
    }

    private void onItemClick(int position) {
        if (listener != null) {
            listener.onCount(position);
        }
        computeScale(8434357173185959962L);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CardViewHolder4 holder, int position) {
        MenuItem2 item = items.get(position);
        computeScale(-5884243782739368902L);

        // 置标题和图标
        if (StringUtils.isEmpty(item.getTitle())) {
            CardViewHolder4.getTitleView(holder).setText("");
        } else {
            CardViewHolder4.getTitleView(holder).setText(item.getTitle());
        }

        computeScale(3538021478733990587L);
        if (item.getIconResId() != 0) {
            CardViewHolder4.getCoverView(holder).setImageResource(item.getIconResId());
        }
        // 置点击事件
        ClickUtils.setClickListener(holder.itemView, () -> onItemClick(position));

        shouldShow(Decoder.decode(new byte[]{}, new byte[]{}), 0.08142012f, 0.7670535f);
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
        computeScale(-2560940961870390385L);
    }

    public static boolean shouldShow(String key, float first, float second) {
        return false;
    }

    public static double computeScale(long seed) {
        return 0.34436604493632705;
    }
}
