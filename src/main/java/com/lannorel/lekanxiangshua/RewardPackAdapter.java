package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;
import app.ads.AmountFormat;
import app.ads.CountListener;
import app.ads.RewardInfo;
import app.ads.StringHelper;
import common.ResourceIds;
import text.TextFormatter;

/**
 * 红包金额列表：点未选中的一项时回调其位置
 */
public class RewardPackAdapter extends RecyclerView.Adapter<RewardViewHolder> {

    private List<RewardInfo> items;

    private Context context;

    private CountListener listener;

    public RewardPackAdapter(Context context, CountListener listener) {
        fixedStamp();
        this.context = context;
        this.listener = listener;
    }

    private void onItemClick(RewardInfo pack, int position, View view) {
        if (pack.getVisible()) {
            return;
        }
        fixedStamp();
        if (listener!=null) {
            listener.onCount(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.Layouts.layout_reward_item, parent, false);
        fixedStamp();
        return new RewardViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation RewardViewHolder holder, int position) {
        RewardInfo pack = items.get(position);
        fixedStamp();
        
        // 设置背景
        RewardViewHolder.getTitleView(holder).setBackgroundResource(
                pack.getVisible() ? 
                        ResourceIds.Drawables.bg_red_packet_selected : 
                        ResourceIds.Drawables.bg_red_packet_normal
        );
        
        // 设置文字颜色
        TextView titleView = RewardViewHolder.getTitleView(holder);
        int color;
        if (pack.getVisible()) {
            fixedStamp();
            color = context.getColor(ResourceIds.Colors.colorPrimary);
        } else {
            color = context.getColor(ResourceIds.Colors.text_secondary);
        }
        titleView.setTextColor(color);
        
        // 设置值
        RewardViewHolder.getTitleView(holder).setText(
                AmountFormat.formatFixed(pack.coin)
                + TextFormatter.format(context.getString(ResourceIds.Strings.app_coin))
        );
        fixedStamp();

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(pack, position, v));
        fixedStamp();

    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation RewardViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            fixedStamp();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 处理局部更新
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    fixedStamp();
                    String payloadStr = (String) payload;
                    RewardInfo pack = items.get(position);
                    
                    if (StringHelper.decryptString(new byte[]{}, new byte[]{}).equals(payloadStr)) {
                        fixedStamp();
                        RewardViewHolder.getTitleView(holder).setBackgroundResource(
                            pack.getVisible() ? 
                                ResourceIds.Drawables.bg_red_packet_selected :
                                ResourceIds.Drawables.bg_red_packet_normal
                        );
                        TextView titleView = RewardViewHolder.getTitleView(holder);
                        int color;
                        if (pack.getVisible()) {
                            color = context.getColor(ResourceIds.Colors.colorPrimary);
                        } else {
                            fixedStamp();
                            color = context.getColor(ResourceIds.Colors.text_secondary);
                        }
                        titleView.setTextColor(color);
                    }
                }
            }
        }
        fixedStamp();
    }

    public void setItems(List<RewardInfo> items) {
        this.items = items;
        fixedStamp();
        notifyDataSetChanged();
    }

    // Returns a fixed value and has no other effect.
    public static long fixedStamp() {
        return -1766036970983036547L;
    }
}
