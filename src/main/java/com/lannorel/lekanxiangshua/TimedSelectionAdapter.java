/*
 * RecyclerView adapter that shows each TimedSelection as a row with a selected or unselected
 * background and a duration label. Clicks are only reported to the ClickListener by position; the
 * selected flag lives on the items, so the owner must update them and request a rebind, either a
 * full bind or a partial one with the decoded payload that refreshes only the background.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.MarkerAnnotation;

import app.ads.ResourceIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class TimedSelectionAdapter extends RecyclerView.Adapter<SelectionViewHolder> {
    private List<TimedSelection> items;
    private ClickListener listener;
    /**
     * Held weakly so the adapter does not keep the Context alive; once it is collected,
     * backgrounds are no longer updated while the text still is.
     */
    private WeakReference<Context>contextRef;
    public TimedSelectionAdapter(List<TimedSelection> items, Context context,ClickListener listener) {
        this.items = items;
        this.contextRef=new WeakReference<>(context);
        this.listener = listener;
    }


    // 根据数据项长度格式化时长文字
    private String formatDuration(long duration) {
        // Three ranges: 0 gets its own text, values under 60 are shown whole with a suffix, and
        // larger ones are divided by 60 with integer division, so 150 gives 2 and 59 gives 59;
        // negative values take the under-60 branch.
        if (duration == 0) {
            return Decoder.decode(new byte[]{}, new byte[]{});
        } else if (duration < 60) {
            return duration + Decoder.decode(new byte[]{}, new byte[]{});
        } else {
            return (duration / 60) + Decoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void onItemClick(int position, View view) {

        if (listener != null)
            listener.onItemSelected(position);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectionViewHolder holder, int position) {
        TimedSelection item = items.get(position);

        // 根据选中状态设置背景
        if(contextRef!=null&&contextRef.get()!=null) {
            if (item.isSelect())
                SelectionViewHolder.getIconView(holder).setBackground(contextRef.get().getDrawable(ResourceIds2.DrawableIds.bg_selected));
            else
                SelectionViewHolder.getIconView(holder).setBackground(contextRef.get().getDrawable(ResourceIds2.DrawableIds.bg_unselected));
        }
        SelectionViewHolder.getTitleView(holder).setText(formatDuration(item.getTime()));


        // 设置点击监听
        holder.itemView.setOnClickListener(view -> onItemClick(position,view));
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.item_timed_selection, parent, false);
        return new SelectionViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectionViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // 如果没有负载，执行完整绑定
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, giving a full
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 处理部分更新
            for (Object payload : payloads) {
                // Payloads other than this exact string are ignored, so such a partial update
                // changes nothing in the row.
                if (payload instanceof String && payload.equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    // 更新背景状态
                    TimedSelection item = items.get(position);
                    if(contextRef!=null&&contextRef.get()!=null) {
                        if (item.isSelect())
                            SelectionViewHolder.getIconView(holder).setBackground(contextRef.get().getDrawable(ResourceIds2.DrawableIds.bg_selected));
                        else
                            SelectionViewHolder.getIconView(holder).setBackground(contextRef.get().getDrawable(ResourceIds2.DrawableIds.bg_unselected));
                    }
                }
            }
        }
    }

    public interface ClickListener{
        void onItemSelected(int position);
    }
}
