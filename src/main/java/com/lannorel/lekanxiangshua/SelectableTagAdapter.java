/*
 * Binds text tags whose look follows each item's isEnabled flag: enabled items get the selected
 * drawable and color, others the unselected ones. A full bind also sets the name, while a payload
 * bind matching the decrypted key redraws only background and color, so a selection change needs
 * no text rebind.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.ListResIds;
import app.ads.StringDecryptor5;
import app.ads.ConfigHolder2;

/**
 * 带选中状态的文字标签适配器
 */
public class SelectableTagAdapter extends BaseListAdapter<ConfigHolder2, ItemHolder> {

    private int selectedColor;
    private int unselectedColor;

    public SelectableTagAdapter() {
        super(ListResIds.Layouts.ITEM);
        // Both colors are parsed once here rather than on every bind.
        selectedColor = Color.parseColor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        unselectedColor = Color.parseColor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int pos, ConfigHolder2 item) {
        if (item == null) return;
        holder.setText(ListResIds.Ids.TITLE_ID, item.getName());
        holder.setBackgroundRes(ListResIds.Ids.TITLE_ID, item.isEnabled() ?
                ListResIds.Drawables.SELECTED_ICON : ListResIds.Drawables.UNSELECTED_ICON);
        holder.setTextColor(ListResIds.Ids.TITLE_ID, item.isEnabled() ?
                selectedColor : unselectedColor);
    }

    @Override
    public void convertPayloads(@NonNull ItemHolder holder, int pos, ConfigHolder2 item, @NonNull List<Object> payloads) {
        // Payloads other than the decrypted key are ignored, and a repeated key just reapplies the
        // same state.
        if (payloads.isEmpty()) return;

        for (Object payload : payloads) {
            if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                // 更新选中状态
                holder.setBackgroundRes(ListResIds.Ids.TITLE_ID,
                        item.isEnabled() ?
                                ListResIds.Drawables.SELECTED_ICON : ListResIds.Drawables.UNSELECTED_ICON);
                holder.setTextColor(ListResIds.Ids.TITLE_ID,
                        item.isEnabled() ?
                                selectedColor : unselectedColor);
            }
        }
    }
}
