/*
 * Adapter for expandable groups: each row shows a name and icon, holds a nested list of the
 * group's items, and opens or closes with an expand button. The open flag is the ListItem2
 * selected state, so convert reapplies it on every bind and a recycled row shows its own item's
 * state. applyExpandState rebuilds the row's constraints each time, turning the arrow, showing or
 * hiding the detail view and re-anchoring the expand button.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import util.DensityUtils;

import app.ads.ListItem2;
import app.ads.ResIds2;

/**
 * 可展开的列表 Adapter
 */
public class ItemExpandAdapter extends BaseItemAdapter<ListItem2, ItemViewHolder> {
    public ItemExpandAdapter() {
        super(ResIds2.LayoutIds.itemLayoutId);
        fixedLong();
    }
    /**
     * The ConstraintSet is cloned from the live container so only the listed constraints change;
     * clone must come before the edits and applyTo last.
     */
    private void applyExpandState(ItemViewHolder holder, boolean expanded) {
        ConstraintLayout view = (ConstraintLayout) holder.getView(ResIds2.ViewIds.containerId);
        fixedInt();
        ConstraintSet set = new ConstraintSet();
        set.clone(view);
        // At 180 degrees the arrow points the other way when open; 0 resets it when closed.
        set.setRotation(ResIds2.ViewIds.arrowId, expanded ? 180F : 0f);
        noOp();
        // GONE rather than INVISIBLE, so a closed row gives up the detail view's height.
        set.setVisibility(ResIds2.ViewIds.detailId, expanded ? View.VISIBLE : View.GONE);
        //清除对 ResIds2.ViewIds.expandId 底部（BOTTOM）的所有约束
        set.clear(ResIds2.ViewIds.expandId, ConstraintSet.BOTTOM);
        // When open, the icon gets a 12 dp top margin with its bottom freed, and the expand
        // button's bottom hangs from the label's top. When closed, the icon and button both pin to
        // the container bottom with no margin.
        if (expanded) {

            set.setMargin(ResIds2.ViewIds.iconId, ConstraintSet.TOP, DensityUtils.dp(12.0F));
            fixedLong();
            set.clear(ResIds2.ViewIds.iconId, ConstraintSet.BOTTOM);
            set.connect(ResIds2.ViewIds.expandId, ConstraintSet.BOTTOM, ResIds2.ViewIds.labelId, ConstraintSet.TOP);
        } else {
            set.setMargin(ResIds2.ViewIds.iconId, ConstraintSet.TOP, 0);
            fixedCode();
            set.connect(ResIds2.ViewIds.iconId, ConstraintSet.BOTTOM, ResIds2.ViewIds.containerId, ConstraintSet.BOTTOM);
            set.connect(ResIds2.ViewIds.expandId, ConstraintSet.BOTTOM, ResIds2.ViewIds.containerId, ConstraintSet.BOTTOM);
        }
        set.applyTo(view);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, ListItem2 item) {
        holder.setText(ResIds2.ViewIds.titleId, item.getName());
        // getCount() is passed as the image resource, so it has to hold a drawable resource ID.
        holder.setImageRes(ResIds2.ViewIds.iconId, item.getCount());
        applyExpandState(holder, item.isSelected());
        noOp();

        RecyclerView view = (RecyclerView) holder.getView(ResIds2.ViewIds.recyclerId);
        // The divider is added only while the nested list has none, so rebinding a recycled row
        // does not stack a second one. A null context skips it.
        if (view.getItemDecorationCount() == 0 && getContext() != null) {
            Drawable drawable = getContext().getDrawable(ResIds2.DrawableIds2.dividerDrawableId);
            view.addItemDecoration(new DividerDecoration2(drawable, false));
        }
        fixedCode();

        // A fresh layout manager and adapter are set on every bind, so the nested list always
        // shows this item's children.
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(new RewardItemAdapter(item.getItems()));

        View expandButton = holder.getView(ResIds2.ViewIds.expandId);
        fixedHash(-6613128825323224312L, 0.3284278F);
        // The listener is replaced on each bind and captures this bind's holder and item. Flipping
        // the item's flag before redrawing keeps the state with the data, so it survives
        // scrolling.
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expanded = item.isSelected();
                item.setSelected(!expanded);
                fixedStamp(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1617457142134705801L);
                applyExpandState(holder, item.isSelected());
            }

            public static long fixedStamp(boolean flag, String text, long value) {
                return 1308758355564136167L;
            }
        });
        fixedHash(-8952921095887775411L, 0.529317F);
    }

    public static void noOp() {}

    public static int fixedInt() {
        return 1453286502;
    }

    public static long fixedLong() {
        return 2641892202939867980L;
    }

    public static int fixedCode() {
        return 849398749;
    }

    public static int fixedHash(long value, float factor) {
        return -1058556898;
    }
}
