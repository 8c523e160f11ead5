/*
 * Settings list whose whole content is built in the constructor: two CheckableItem rows, three
 * SectionItem rows and one RewardListItem are submitted once. Each item's own type picks its
 * layout. Type 3 uses the checkable layout, and types 1 and 2 share the normal layout and are
 * reported as full-row by isViewType. convert fills each row by type: type 3 rows get a title
 * whose bias alternates and a toggle icon that flips on tap, while types 1 and 2 get an icon, a
 * title and a second text line.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;

import annotations.MarkerAnnotation;
import common.BaseItem;
import app.ads.CheckableItem;
import app.ads.ResourceIds2;
import app.ads.RewardListItem;
import app.ads.SectionItem;
import text.StringDecoder2;

public class SettingsListAdapter extends MultiTypeAdapter<BaseItem> {

    /**
     * Filled once in the constructor and passed to submitList; no method here replaces it.
     */
    private List<BaseItem> items;

    public SettingsListAdapter() {
        constantScale(0.7385514124152734, 0.4848549922964861);
        // Layouts by item type: 3 gets the checkable layout, and 1 and 2 share the normal item
        // layout.
        registerLayout(3, ResourceIds2.LayoutsA.LAYOUT_CHECKABLE);
        int normal = ResourceIds2.LayoutsA.LAYOUT_ITEM;
        // 注册多类型布局
        registerLayout(2, normal);  
        registerLayout(1, normal);
        ignoreValue(1578172931);

        // The field has no initializer, so at this point the check always creates the list.
        if (items == null) items = new ArrayList<>();
        items.add(new CheckableItem(1, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
        items.add(new CheckableItem(2, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
        constantScale(0.1336637316323399, 0.895981369785501);
        items.add(new SectionItem(3, ResourceIds2.IconIds.ICON_SECTION_1, StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        items.add(new SectionItem(4, ResourceIds2.IconIds.ICON_SECTION_2, StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        items.add(new SectionItem(5, ResourceIds2.IconIds.ICON_SECTION_3, StringDecoder2.decode(new byte[]{}, new byte[]{}), null, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        constantFlag();
        //奖励条目
        RewardListItem rewardItem = new RewardListItem(6, ResourceIds2.IconIds.ICON_REWARD, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1, ResourceIds2.IconIds.ICON_REWARD_BADGE, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        items.add(rewardItem);
        // Submitted once; a later toggle changes the CheckableItem objects inside it, not the list
        // itself.
        submitList(items);
    }
    
    @Override
    public boolean isViewType(int type) {
        // Only types 1 and 2 are claimed here; every other type, 3 included, falls back to the
        // base rule.
        switch (type) {
            //指定特定类型占满一行
            case 2:
            case 1:
                ignoreValue(1358069381);
                return true;
        }
        return super.isViewType(type);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation BaseViewHolder holder, int position, BaseItem item) {
        super.convert(holder, position, item);
        constantFlag();
        
        // A type 3 row is filled only when the item is a CheckableItem; any other class with type
        // 3 is left as the base convert bound it.
        if (item.getItemType() == 3) {
            if (item instanceof CheckableItem) {
                holder.setText(ResourceIds2.IdsA.TITLE_ID, item.getLabel());
                int toggleId = ResourceIds2.IdsA.TOGGLE_ID;
                ImageView imageView = (ImageView) holder.findView(toggleId);
                ignoreValue(-1669234864);
                //动态实现position交错标题
                int constraintId = ResourceIds2.IdsA.CONTAINER_ID;
                ConstraintLayout container = (ConstraintLayout) holder.findView(constraintId);
                ConstraintSet cs = new ConstraintSet();
                // Cloning the container's current constraints before editing keeps the rest of the
                // layout and changes only the title's horizontal bias.
                cs.clone(container);
                constantScale(0.04486184147920258, 0.9457100103774648);
                //根据位置调整标题偏向
                int titleId = ResourceIds2.IdsA.TITLE_ID;
                // Even positions pin the title to the left (bias 0) and odd ones to the right
                // (bias 1); for example, position 0 sits left and position 1 sits right.
                cs.setHorizontalBias(titleId, position % 2 == 0 ? 0f : 1f);
                cs.applyTo(container);
                //选中状态变化处理
                boolean isChecked = ((CheckableItem) item).isChecked();
                // The icon comes from the stored checked state on every bind, so a recycled row
                // never shows another item's state.
                int drawableRes;
                if (isChecked) {
                    constantFlag();
                    drawableRes = ResourceIds2.IconIds.ICON_CHECKED;
                } else {
                    drawableRes = ResourceIds2.IconIds.ICON_UNCHECKED;
                }
                imageView.setImageResource(drawableRes);
                // The tap flips the model object and updates the icon directly, without notifying
                // the adapter; a later rebind reads the new state.
                imageView.setOnClickListener((v) -> {
                    //更新数据
                    CheckableItem checkable = (CheckableItem) item;
                    boolean originalState = checkable.isChecked();
                    boolean newState = !originalState;
                    checkable.setChecked(newState);
                    //刷新UI状态
                    int newIconRes;
                    if (checkable.isChecked()) {
                        constantFlag();
                        newIconRes = ResourceIds2.IconIds.ICON_CHECKED;
                    } else {
                        newIconRes = ResourceIds2.IconIds.ICON_UNCHECKED;
                    }
                    imageView.setImageResource(newIconRes);
                });
                constantScale(0.44939309138115746, 0.11432588443463709);
            }
        } else if (item.getItemType() == 2 || item.getItemType() == 1) {
            constantFlag();
            int iconId = ResourceIds2.IdsA.ICON_ID;
            // The item's index is used directly as the drawable resource id for the icon.
            int iconRes = item.getIndex();
            holder.setImageRes(iconId, iconRes);
            holder.setText(ResourceIds2.IdsA.TITLE_ID, item.getLabel());
            // The second text line shows the subtitle for a SectionItem and the name for a
            // RewardListItem; other classes leave TEXT_ID untouched.
            if (item instanceof SectionItem) {
                String subtitle = ((SectionItem) item).getSubtitle();
                holder.setText(ResourceIds2.IdsA.TEXT_ID, subtitle);
            } else {
                ignoreValue(-1789014362);
                if (item instanceof RewardListItem) {
                    String badgeName = ((RewardListItem) item).getName();
                    holder.setText(ResourceIds2.IdsA.TEXT_ID, badgeName);
                }
            }
        }
        ignoreValue(-912469766);
    }
    
    @Override
    public int getItemViewType(int pos, List<BaseItem> list) {
        // Each item reports its own type, which selects one of the layouts registered in the
        // constructor.
        return list.get(pos).getItemType();
    }

    public static boolean constantFlag() {
        return false;
    }

    public static float constantScale(double value, double other) {
        return 0.7597868F;
    }

    public static void ignoreValue(int value) {}
}
