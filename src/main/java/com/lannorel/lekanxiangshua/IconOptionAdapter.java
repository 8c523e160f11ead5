/*
 * Shows three icon options in a RecyclerView with one marked selected, starting with the first.
 * selectedPosition and each IconItem's select flag are updated together. Taps go through
 * handleClick and code calls go through selectPosition; both clear the old item, mark the new one
 * and call notifyItemChanged with a string payload for each of the two. The payload-aware bind
 * matches that string and calls drawItem, which sets the tint, badge background and badge top
 * margin from the item's flag. Only taps report the new position to selectListener.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import annotations.MarkerAnnotation;

import app.ads.Callbacks;
import app.ads.ResourceIds2;

public class IconOptionAdapter extends RecyclerView.Adapter<IconViewHolder> {
    private List<IconItem> items;
    private Callbacks.Consumer2<Integer> selectListener;
    /**
     * Index of the selected item; it must match the IconItem whose select flag is true, and it
     * starts at 0 to agree with the constructor.
     */
    private int selectedPosition = 0;

    /**
     * Tint for icons that are not selected; the selected icon gets no tint.
     */
    private final int selectedColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * 8 dp converted to pixels once; used as the badge top margin of items that are not selected.
     */
    private final int gapPx =  DensityUtils.dpToPx(8);

    /**
     * Fills the fixed three-item list; only the first item is built with true, matching
     * selectedPosition 0.
     */
    public IconOptionAdapter() {

        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new IconItem(true, ResourceIds2.Drawables.iconOptionFirst));
        items.add(new IconItem(ResourceIds2.Drawables.iconOptionSecond));
        items.add(new IconItem(ResourceIds2.Drawables.iconOptionThird));
        notifyDataSetChanged();
    }

    private void drawItem(IconViewHolder holder, IconItem icon) {
        ImageView iconView = IconViewHolder.getIconView(holder);
        // A null tint shows the drawable's own colors for the selected item; every other item is
        // tinted with selectedColor.
        iconView.setImageTintList(icon.isSelect() ? null : ColorStateList.valueOf(selectedColor));

        View markView = IconViewHolder.getBadgeView(holder);
        markView.setBackgroundResource(icon.isSelect() ? ResourceIds2.Drawables.badgeSelectedBg : ResourceIds2.Drawables.badgeNormalBg);

        // The selected badge sits at a top margin of 0 and the others drop by gapPx; the margin
        // takes effect only after the ConstraintSet is applied to the container.
        IconViewHolder.getConstraints(holder).setMargin(IconViewHolder.getBadgeView(holder).getId(), ConstraintSet.TOP, icon.isSelect() ? 0 : gapPx);
        IconViewHolder.getConstraints(holder).applyTo(IconViewHolder.getContainer(holder));
    }


    private void handleClick(int position, IconViewHolder holder, IconItem icon, View itemView) {
        // Ignores a tap on the item that is already selected, and any tap while no listener is
        // set, so a tap never changes the selection without being reported.
        int previousSelectedPosition = selectedPosition;
        if (previousSelectedPosition == position || selectListener == null) {
            return;
        }

        // The old item is cleared before selectedPosition moves, because the first notify uses the
        // old index.
        items.get(previousSelectedPosition).setSelect(false);
        notifyItemChanged(selectedPosition, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Takes the holder's live position rather than the position captured at bind time, which
        // can be stale after the list changes.
        selectedPosition = holder.getAbsoluteAdapterPosition();
        icon.setSelect(true);
        notifyItemChanged(selectedPosition, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        selectListener.invoke(selectedPosition);
    }

    @Override
    public int getItemCount() {
        // Reports 0 instead of failing when there is no list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public IconViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.itemIconOption, parent, false);
        return new IconViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IconViewHolder holder, int position) {
        IconItem icon = items.get(position);
        IconViewHolder.getIconView(holder).setImageResource(icon.getIconResId());

        drawItem(holder, icon);

        // The lambda captures this bind's position, holder and item, and is replaced on each full
        // bind.
        holder.itemView.setOnClickListener(it -> handleClick(position, holder, icon, it));
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IconViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // The base implementation calls the two-argument bind, so the image, drawItem and the
        // click listener are set on every bind, payload or not; the loop then redraws again for a
        // matching payload.
        super.onBindViewHolder(holder, position, payloads);

        if (payloads == null) {
            return;
        }

        final IconItem item = items.get(position);

        for (Object payload : payloads) {
            // Only String payloads equal to the key sent by handleClick and selectPosition trigger
            // drawItem; all other payloads are skipped.
            if (!(payload instanceof String)) continue;
            if ( StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                drawItem(holder, item);
            }
        }
    }

    public void setSelectListener(Callbacks.Consumer2<Integer> listener) {
        selectListener = listener;
    }

    /**
     * 备注：支援通过代码方式修改选中item，会将之前的取消，选中position对应item
     */
    public void selectPosition(int position) {
        // Leaves everything unchanged if the position is already selected, or if there is no list,
        // or if the stored index is out of range.
        if (selectedPosition == position || items == null || selectedPosition < 0 || selectedPosition >= items.size()) {
            return;
        }

        items.get(selectedPosition).setSelect(false);
        notifyItemChanged(selectedPosition, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (position < 0 || position >= items.size()) {
            return;
        }

        selectedPosition = position;
        items.get(selectedPosition).setSelect(true);
        notifyItemChanged(selectedPosition, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    public static void logStep(int i) {
    }

    public static double computeWeight(boolean z, float f) {
        return 0.9769840102767969d;
    }

    public static long computeKey(String str, float f, float f2) {
        return -5698730531275411714L;
    }

    public static long computeToken(boolean z, long j, double d, int i) {
        return 2911006984778478912L;
    }
}
