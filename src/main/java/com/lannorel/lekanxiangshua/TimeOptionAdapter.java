/*
 * Shows timer options in a RecyclerView and tracks one selected index. A full bind sets the row's
 * formatted seconds title, its checkbox state and a click listener. Clicking a different row
 * stores that row's checkbox state, flips the previously selected option and refreshes only that
 * row through a string payload. It then moves selectedIndex and reports the position and seconds
 * to OnSelectListener. Clicking the already selected row only shows a toast and undoes the
 * checkbox toggle.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.MarkerAnnotation;

import codec.StringDecoder;

import common.TimeOptionRes;

public class TimeOptionAdapter extends RecyclerView.Adapter<SelectableViewHolder> {
    private List<TimerOption> items;
    private WeakReference<Context> contextRef;
    private OnSelectListener listener;
    /**
     * 当前选择的按钮
     */
    private int selectedIndex = 0;

    public TimeOptionAdapter(List<TimerOption> items, Context context,
                             int selectedIndex, OnSelectListener listener) {
        this.items = items;
        // The context is held weakly, so onBindViewHolder must check it before formatting titles.
        contextRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public SelectableViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(TimeOptionRes.layout.item_time_option, parent, false);
        return new SelectableViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectableViewHolder holder, int position,
                                 @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payload, the superclass call falls through to the two-argument onBindViewHolder
        // for a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            TimerOption option = items.get(position);
            for (int j = 0; j < payloads.size(); j++) {
                // Only a payload equal to the same decoded string key passed in onItemClick's
                // notifyItemChanged refreshes the checkbox; the title and listener are left as
                // they are.
                if (payloads.get(j) instanceof String
                        && payloads.get(j).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    SelectableViewHolder.getCheckBox(holder).setChecked(option.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectableViewHolder holder, int position) {
        // 获取当前按钮的选择状态
        if (null != items) {
            TimerOption option = items.get(position);
            // If the context has been collected, the title is left unchanged, but the checkbox is
            // still bound.
            if (contextRef != null && contextRef.get() != null) {
                SelectableViewHolder.getTitleView(holder)
                        .setText(String.format(contextRef.get().getResources()
                                .getString(TimeOptionRes.string.time_format), option.getSeconds()));
            }
            // 在CheckBox上设置点击事件
            SelectableViewHolder.getCheckBox(holder).setChecked(option.isCheck());
            // The lambda captures the position from bind time, so the adapter depends on rebinding
            // after items move.
            SelectableViewHolder.getCheckBox(holder).setOnClickListener(
                    view -> onItemClick(position, holder, option, view));
        }
    }

    private void onItemClick(int position, SelectableViewHolder holder,
                             TimerOption option, View view) {
        // 点击当前选择的按钮时提示并恢复其勾选状态
        if (selectedIndex == position) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The click has already toggled the CheckBox, so setting it to the opposite of its
            // current state restores the earlier state. For example, checked becomes unchecked on
            // the click and is set back to checked here.
            SelectableViewHolder.getCheckBox(holder).setChecked(!SelectableViewHolder.getCheckBox(holder).isChecked());
            return;
        }
        // 取消之前选择的按钮，点击非原来按钮加载取反状态
        option.setCheck(SelectableViewHolder.getCheckBox(holder).isChecked());
        if (selectedIndex != position) {
            TimerOption cancelOption = items.get(selectedIndex);
            // Flipping the old option clears it only when it was checked; this relies on the
            // selected row being the one checked item.
            cancelOption.setCheck(!cancelOption.isCheck());
            // 局部刷新，调用后会回调到 onBindViewHolder(holder, position, payloads)
            notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // selectedIndex must be updated after the old row is refreshed, because the refresh uses
        // the old index.
        selectedIndex = position;
        if (null != listener) {
            listener.onSelected(position, option.getSeconds());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null guard in onBindViewHolder.
        return null == items ? 0 : items.size();
    }

    public interface OnSelectListener {
        void onSelected(int position, int seconds);
    }
}
