/*
 * Shows a two-row single-choice list built from StatusHolder items with values 0 and 1, starting
 * with value 0 selected. A click moves the enabled flag from the row at selectedIndex to the
 * clicked row and posts a payload refresh for both rows. convertPayloads handles that refresh by
 * redrawing only the check image, and getSelectedValue reads the value of the row at
 * selectedIndex.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.StatusHolder;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class  OptionSelectAdapter extends BaseListAdapter<StatusHolder, ItemViewHolder> {
    private List<StatusHolder> items;
    private int selectedIndex = 0; // 默认选中第0项

    public OptionSelectAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        if (items == null) {
            items = new ArrayList<>();
        }
        // Only the value-0 row starts enabled, matching selectedIndex 0; the click handler then
        // keeps exactly one row enabled.
        items.add(new StatusHolder(0, true));
        items.add(new StatusHolder(1, false));
        submitList(items);
    }


    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, StatusHolder statusHolder) {
        if(statusHolder == null){
            return;
        }

        holder.setText(ResIds2.ViewIds.titleId, statusHolder.getValue() == 0 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // The icon follows the row's value, not whether the row is selected.
        holder.setImageRes(ResIds2.ViewIds.iconId, statusHolder.getValue() ==0 ? ResIds2.DrawableIds2.iconOn : ResIds2.DrawableIds2.iconOff);
        holder.setImageRes(ResIds2.ViewIds.checkBox, statusHolder.isEnabled() ? ResIds2.DrawableIds2.checkedDrawable : ResIds2.DrawableIds2.uncheckedDrawable);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果已经是选中状态，不进行操作
                if (statusHolder.isEnabled()) {
                    // Clicking the row that is already selected changes nothing, so no refresh is
                    // posted.
                    return;
                }

                // 取消之前选中的项
                getItem(selectedIndex).setEnabled(false);
                // Both changed rows are refreshed with a payload so convertPayloads can update the
                // check image without a full rebind.
                notifyItemChanged(selectedIndex, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})); // 使用payload标记为只更新状态

                // 设置当前点击的项为选中状态
                int currentIndex = holder.getAbsoluteAdapterPosition();
                getItem(currentIndex).setEnabled(true);
                notifyItemChanged(currentIndex, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})); // 使用payload标记为只更新状态

                // 更新selectedIndex
                selectedIndex = currentIndex;
            }
        });
    }


    @Override
    public void convertPayloads(@NonNull ItemViewHolder holder, int position, StatusHolder item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        if (payloads != null) {
            for (Object payload : payloads) {
                if (payload instanceof String && StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    // Only the check image is redrawn here; the title and icon stay as convert
                    // bound them.
                    holder.setImageRes(ResIds2.ViewIds.checkBox, item.isEnabled() ? ResIds2.DrawableIds2.checkedDrawable : ResIds2.DrawableIds2.uncheckedDrawable);
                }
            }
        }
    }

    /**
     * For example, after the second row is clicked selectedIndex is 1 and this returns 1; a null
     * item at that index gives 0.
     */
    public int getSelectedValue() {
        if (getItem(selectedIndex) != null)
            // 返回当前选中项的value
            return getItem(selectedIndex).getValue();
        else
            return 0;
    }
}
