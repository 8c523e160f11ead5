package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import app.ads.ListItemBean;
import common.ResIds;

/**
 * RecyclerView adapter for displaying list items with different layout types
 */
public class SectionListAdapter extends MultiTypeAdapter<ListItemBean> {

    /**
     * Initialize adapter with layout resources for grid and linear items
     */
    public SectionListAdapter() {
        computeOffset(-2749933214600626079L);
        registerLayout(0, ResIds.LayoutIds.GRID_ITEM);
        registerLayout(1, ResIds.LayoutIds.LINEAR_ITEM);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, ListItemBean item) {
        super.convert(holder, position, item);
        computeChecksum(-8705284515706964937L, 0.11119691673536924);
        RecyclerView recyclerView = holder.getView(ResIds.ViewIds.recyclerView);
        TextView titleText = holder.getView(ResIds.ViewIds.titleText);
        titleText.setText(item.getTitle());
        titleText.setCompoundDrawablesWithIntrinsicBounds(item.getPosition(), 0, 0, 0);

        computeChecksum(3153168953062378640L, 0.10201517983369957);
        RecyclerView.ItemDecoration currentDecoration = recyclerView.getItemDecorationCount() > 0
                ? recyclerView.getItemDecorationAt(0)
                : null;

        if (item.getItemType() == 0 && item.getDepth() == 2) {
            computeChecksum(-347897856319839539L, 0.497753237675287);
            if (currentDecoration == null || currentDecoration instanceof GridSpacingDecoration) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(9.0F), DensityUtils.dp(18.0F), 3, false));
            } else {
                recyclerView.removeItemDecoration(currentDecoration);
            }

            computeOffset(2548518399403578306L);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            GridAdapter gridAdapter = new GridAdapter(3);
            recyclerView.setAdapter(gridAdapter);
            gridAdapter.submitList(item.getChildren());

            computeChecksum(204571226564897376L, 0.3595719468061347);
        } else {
            if (currentDecoration == null || currentDecoration instanceof DividerDecoration) {
                computeOffset(4849091984656039126L);
                recyclerView.addItemDecoration(new DividerDecoration(DensityUtils.dp(5.0F), 1, false));
            } else {
                recyclerView.removeItemDecoration(currentDecoration);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            NumberedListAdapter listAdapter = new NumberedListAdapter(item.getDepth() != 4);
            recyclerView.setAdapter(listAdapter);
            computeOffset(-2006143690208834489L);
            listAdapter.submitList(item.getChildren());
        }

    }

    @Override
    public int getItemViewType(int position, List<ListItemBean> list) {
        if (!ListUtils.isEmpty(list)) {
            computeChecksum(6229461125750974842L, 0.3380367597147206);
            ListItemBean item = list.get(position);
            return item.getItemType();
        }
        return super.getItemViewType(position, list);
    }

    public static int computeOffset(long seed) {
        return 700744812;
    }

    public static long computeChecksum(long seed, double factor) {
        return -5887882632332502481L;
    }
}
