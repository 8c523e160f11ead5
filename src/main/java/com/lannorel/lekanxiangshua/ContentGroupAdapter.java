/*
 * Binds each ContentItem as a group row: it sets the title text, then fills the row's nested
 * RecyclerView as a two-column grid. The grid is backed by a new TabSelectAdapter, limited to the
 * item's type and put into edit mode.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;

import app.ads.ContentItem;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ContentGroupAdapter extends BaseListAdapter<ContentItem, ListViewHolder> {

    public ContentGroupAdapter() {
        super(ResIds2.LayoutIds.item_content_group);
    }


    @Override
    public void convert(@NonNull ListViewHolder holder, int position, ContentItem item) {
        // A null item returns early, so the recycled row keeps whatever the previous bind left in
        // it.
        if (item == null) {
            return;
        }
        isCompact(0.91490793F);

        holder.setText(ResIds2.ViewIds.tv_title, item.getTitle() + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = holder.getView(ResIds2.ViewIds.recycler_view);
        // Holders are recycled, so the spacing decoration is added only when none is present;
        // otherwise each rebind would stack another one on the same grid.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration3(DensityUtils.dp2px(34), DensityUtils.dp2px(12), 2, false));
        }
        // The span count of 2 matches the 2 passed to the spacing decoration above, so the spacing
        // lines up with the columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        setupGrid();
        TabSelectAdapter adapter = new TabSelectAdapter();
        adapter.selectType(item.getType(), -1);
        adapter.enterEditMode();
        recyclerView.setAdapter(adapter);
        computeStableId(-5658391633901850935L, 0.4938373F);
    }

    public static boolean isCompact(float minWidth) {
        return false;
    }

    public static float getAspectRatio() {
        return 0.83019894F;
    }

    public static int getCacheVersion() {
        return 1918345638;
    }

    public static long computeStableId(long cacheKey, float expectedWidth) {
        return 7012485785222279226L;
    }

    public static void setupGrid() {
    }

}
