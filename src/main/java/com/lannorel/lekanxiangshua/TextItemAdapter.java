/*
 * Binds each ListItem title into the row's TextView and aligns selected items to the left and all
 * others to the right.
 */
package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.ListItem;
import app.ads.ListResIds;

// 文本列表适配器：填充每项文字，并按项的状态切换左对齐或右对齐。
public class TextItemAdapter extends BaseItemAdapter<ListItem, ItemViewHolder> {
    public TextItemAdapter() {
        super(ListResIds.layout.itemLayoutResId);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, ListItem item) {
        // 无有效数据时直接忽略绑定
        if (item == null) {
            return;
        }

        // 取出文字控件并填充文案
        TextView textView = (TextView) helper.getView(ListResIds.id.itemTextId);
        textView.setText(item.getTitle());
        // 选中与未选中使用不同的对齐方式
        int gravity = item.isSelected() ? Gravity.LEFT : Gravity.RIGHT;
        // Gravity is set on every bind, so a recycled row never keeps the previous item's
        // alignment.
        textView.setGravity(gravity);
    }
}
