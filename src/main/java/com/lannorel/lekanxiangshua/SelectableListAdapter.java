/*
 * Shows cover items with an image and an optional caption, and marks selected items with a
 * foreground overlay drawable. A click on an unselected item only reports its position to the
 * CountListener; the adapter never changes selection itself. The caller must update the items and
 * notify the adapter, either fully or with the decoded payload string, which rebinds only the
 * overlay. setItems replaces the list and redraws everything.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CountListener;
import core.ResourceIds;
import app.ads.StringDecryptor3;

// 可选中的封面列表适配器：选中项显示遮罩，点击未选中项时通过回调通知其位置。
// 暴露 setItems/setListener 供外部传入数据和选中回调。
public class SelectableListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * This may stay null, in which case clicks are ignored.
     */
    private CountListener listener;
    // 列表数据集合：承载全部可选项
    private List<CoverItem> items;
    // Context 弱引用，用于设置遮罩
    private WeakReference<Context> contextRef;

    public SelectableListAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup mParent, int mViewType) {
        // 创建 ViewHolder，加载列表项视图
        View itemView = LayoutInflater.from(mParent.getContext()).inflate(ResourceIds.LayoutsB.itemLayoutRes, mParent, false);
        return new ItemViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder helper, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) { // 如果要刷新的 payloads 为空，则直接刷新整个 item
            // The base implementation forwards to the two-argument overload, which performs the
            // full bind below.
            super.onBindViewHolder(helper, position, payloads);
        } else {
            for (Object payload : payloads) { // 区分哪种类型的刷新
                // Payloads other than this decoded String are ignored, so such a partial update
                // leaves the item as it was.
                if (payload instanceof String && StringDecryptor3.decode(new byte[]{}, new byte[]{}).equals((String) payload)) {
                    // Reads items with no bounds check, so the position must match the current
                    // list.
                    if (items.get(position).isSelect()) {
                        // 更新选中状态时在项根布局添加遮罩
                        if (contextRef != null && contextRef.get() != null) {
                            ItemViewHolder.getItemLayout(helper).setForeground(contextRef.get().getDrawable(ResourceIds.Drawables.selectedOverlay));
                        }
                    } else {
                        // 取消选中状态时移除遮罩
                        ItemViewHolder.getItemLayout(helper).setForeground(null);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder helper, int position) {
        CoverItem item = items.get(position);
        ItemViewHolder.getIconView(helper).setImageResource(item.getCoverResId());
        ItemViewHolder.getTitleView(helper).setText(item.getDesc());
        // INVISIBLE rather than GONE keeps the caption's space, so items with and without text
        // stay the same height.
        if (StringUtils.isEmpty(item.getDesc())) {
            ItemViewHolder.getLayoutSet(helper).setVisibility(ItemViewHolder.getTitleView(helper).getId(), ConstraintSet.INVISIBLE);
        } else {
            ItemViewHolder.getLayoutSet(helper).setVisibility(ItemViewHolder.getTitleView(helper).getId(), ConstraintSet.VISIBLE);
        }
        if (item.isSelect()) {
            // 选中时添加遮罩
            if (contextRef != null && contextRef.get() != null) {
                ItemViewHolder.getItemLayout(helper).setForeground(contextRef.get().getDrawable(ResourceIds.Drawables.selectedOverlay));
            }
        } else {
            // 未选中时移除遮罩
            ItemViewHolder.getItemLayout(helper).setForeground(null);
        }
        // The visibility change takes effect only once the ConstraintSet is applied to the item
        // layout.
        ConstraintSet layoutSet = ItemViewHolder.getLayoutSet(helper);
        layoutSet.applyTo(ItemViewHolder.getItemLayout(helper));
        //点击事件
        ViewUtils.setClickAction(helper.itemView, () -> {
            onItemSelected(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(CountListener countListener) {
        this.listener = countListener;
    }

    public void setItems(List<CoverItem> newItems) {
        this.items = newItems;
        // A full refresh with no diff computed; every overlay is redrawn from the new list.
        notifyDataSetChanged();
    }

    private void onItemSelected(CoverItem getItem, int position) {
        // Clicking an item that is already selected does nothing, so the listener only hears about
        // changes.
        if (getItem.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onCount(position);
        }
    }
}
