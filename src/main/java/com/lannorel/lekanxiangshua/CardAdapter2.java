/*
 * Shows a list of DramaItem entries as cards in a RecyclerView and loads each item's detail cover
 * into the cell's image. Each card gets a 5dp gap on one side, so a two-column grid has a gap
 * between columns. Tapping a card stores the whole list and the tapped position in a SlotEntry
 * under key 3 of the SlotRegistry singleton, then starts SimpleFragmentPage. The constructor keeps
 * the caller's list reference rather than making its own list, so the adapter sees the caller's
 * later edits to it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import image.ImageLoader;

import util.DensityUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.SlotRegistry;
import common.ResourceIds2;

/**
 * 卡片适配器
 */
public class CardAdapter2 extends RecyclerView.Adapter<CellViewHolder> {
    private List<DramaItem> items;

    public CardAdapter2(List<DramaItem> items) {
        trackScroll(0.021011055f);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are bound; onBindViewHolder relies on this and
        // does no null check of its own.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public CellViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.cardItem, parent, false);
        return new CellViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CellViewHolder holder, int position) {
        DramaItem item2 = items.get(position);
        trackScroll(0.36021578f);

        int leftMargin = 0;
        int rightMargin;
        // Even positions are the left column and get a 5dp right margin; odd positions get a 5dp
        // left margin. For example, position 3 gets left 5dp and right 0, and position 4 gets left
        // 0 and right 5dp.
        if (position % 2 == 0) {
            rightMargin = DensityUtils.toPx(5.0f);
        } else {
            leftMargin = DensityUtils.toPx(5.0f);
            rightMargin = 0;
        }
        // anchors 1 and 2 are the left and right sides of the constraint set
        CellViewHolder.getConstraintSet(holder).setMargin(CellViewHolder.getGridView(holder).getId(), 1, leftMargin);
        trackScroll(0.97765535f);
        CellViewHolder.getConstraintSet(holder).setMargin(CellViewHolder.getGridView(holder).getId(), 2, rightMargin);
        // The margins take effect only when the constraint set is applied to the root layout, so
        // this call must come after both setMargin calls.
        CellViewHolder.getConstraintSet(holder).applyTo(CellViewHolder.getRootLayout(holder));

        ImageLoader.with(CellViewHolder.getGridView(holder).getContext()).load(item2.getDetailcover()).into(CellViewHolder.getGridView(holder));
        trackScroll(0.31536543f);
        // The lambda captures the position at bind time; the card opens whatever item is at that
        // index when it is clicked.
        ViewUtils.setClickListener(holder.itemView, () -> openDetail(position, holder));
        trackScroll(0.059774518f);
    }

    private void openDetail(int position, CellViewHolder holder) {
        SlotEntry visitor = new SlotEntry();
        trackScroll(0.1658628f);

        visitor.setDataList(items);
        visitor.setItemPos(position);
        // The list and position are registered before the page is launched, so the page can find
        // them under slot 3 when it starts.
        SlotRegistry.getInstance().addSlot(3, visitor);
        trackScroll(0.51976335f);

        Context context = holder.itemView.getContext();
        Intent intent = new Intent(holder.itemView.getContext(), SimpleFragmentPage.class);
        // If the view has no context, the page is not started, but the slot entry has already been
        // added.
        if (context != null) {
            context.startActivity(intent);
        }
        trackScroll(0.99208903f);
    }

    /**
     * Returns the same value for any argument, and every caller here discards it.
     */
    public static int trackScroll(float value) {
        return -871023647;
    }
}
