/*
 * Single-choice list of two image options. The constructor builds the items with the first one
 * enabled, and convert draws each item and wires its click. A click flips the enabled flags of the
 * old and new items and refreshes both with a payload, which onBindViewHolder answers by redrawing
 * only the selection visuals. getSelectedValue reports the count of the item at selectedIndex.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.FrequencyConfig;
import app.ads.ResourceIds2;
import StringCodec.StringDecoder2;

public class ImageOptionAdapter extends BaseItemAdapter<FrequencyConfig, ItemViewHolder> {
    private List<FrequencyConfig> items;
    /**
     * Index of the enabled item; it starts at 0 to match the first option being created enabled.
     */
    private int selectedIndex = 0;

    public ImageOptionAdapter() {
        super(ResourceIds2.LayoutsA.item_image_option);
        computeSeed(0.11703655725369821, -6658743877135814092L);
        // items has no initializer, so the list is always created here.
        if (items == null) {
            isReady();
            items = new ArrayList<>();
        }
        items.add(new FrequencyConfig(1, ResourceIds2.DrawableIds.ic_option_one, true));
        items.add(new FrequencyConfig(2, ResourceIds2.DrawableIds.ic_option_two, false));
        submitList(items);
        isReady();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, FrequencyConfig item) {
        if (item == null) {
            return;
        }
        ImageView img = holder.getView(ResourceIds2.IdsA.iv_option);
        getRatio();
        ImageView iconImg = holder.getView(ResourceIds2.IdsA.iv_check);
        // getLimit() is used as the image resource id; 0 leaves the image unchanged.
        if (item.getLimit() != 0) {
            img.setImageResource(item.getLimit());
        }
        isReady();
        // 根据选中状态设置前景和透明度
        img.setForeground(item.isEnabled() ? getContext().getDrawable(ResourceIds2.DrawableIds.bg_option_selected) : null);
        img.setAlpha(item.isEnabled() ? 1f : 0.5f);
        isReady();
        iconImg.setImageResource(item.isEnabled() ? ResourceIds2.DrawableIds.ic_checked : ResourceIds2.DrawableIds.ic_unchecked);

        // 设置点击事件
        holder.itemView.setOnClickListener(view -> {
            // Clicking the already selected item does nothing, so no refresh is posted.
            if (selectedIndex == position) {
                return;
            }
            // 禁用旧的选项，启用新的选项
            getItem(selectedIndex).setEnabled(false);
            // Both refreshes carry the payload key that onBindViewHolder checks, so only the
            // selection visuals are redrawn. For example, moving from 0 to 1 disables item 0,
            // enables item 1, then sets selectedIndex to 1.
            notifyItemChanged(selectedIndex, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            getRatio();
            item.setEnabled(true);
            notifyItemChanged(position, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            selectedIndex = position;
            computeWeight(1461268557, -43176910, 4011040493654630991L, 0.4270143F);
        });
    }
    
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        getRatio();
        // Binds without payloads end after the super call; only payload binds go on.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        ImageView img = holder.getView(ResourceIds2.IdsA.iv_option);
        ImageView iconImg = holder.getView(ResourceIds2.IdsA.iv_check);
        FrequencyConfig item = getItem(position);
        getRatio();
        if (item == null) {
            return;
        }

        for (Object payload : payloads) {
            // Only a payload equal to the key used in the click handler triggers the redraw; other
            // payloads are ignored.
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                isReady();
                img.setForeground(item.isEnabled() ? getContext().getDrawable(ResourceIds2.DrawableIds.bg_option_selected) : null);
                img.setAlpha(item.isEnabled() ? 1f : 0.5f);
                iconImg.setImageResource(item.isEnabled() ? ResourceIds2.DrawableIds.ic_checked : ResourceIds2.DrawableIds.ic_unchecked);
            }
        }
    }

    public int getSelectedValue() {
        // Returns 1 when getItem gives null for selectedIndex.
        int value = getItem(selectedIndex) != null ? getItem(selectedIndex).getCount() : 1;
        shouldRefresh(0.98665035F, false, 0.38842428F);
        return value;
    }

    public static long computeSeed(double factor, long seed) {
        return -8146805725775002930L;
    }

    public static boolean isReady() {
        return true;
    }

    public static double getRatio() {
        return 0.41178027990845645;
    }

    public static double computeWeight(int first, int second, long seed, float factor) {
        return 0.5011219761414638;
    }

    public static boolean shouldRefresh(float start, boolean flag, float end) {
        return false;
    }
}
