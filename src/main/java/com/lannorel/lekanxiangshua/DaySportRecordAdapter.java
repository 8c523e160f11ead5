/*
 * Binds a list of day records, where each row shows its date and a nested vertical list of that
 * day's sport records separated by a shared divider drawable. Each bind sets up the nested
 * RecyclerView again and fills it through a fresh RecordStatsAdapter.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ListRow;
import app.ads.ResIds2;

public class DaySportRecordAdapter extends BaseListAdapter<DaySportRecord, ItemHolder> {


    /**
     * Loaded the first time a row needs it and reused for every later row's divider.
     */
    private Drawable divider;

    public static long getPadding(double alpha, float beta) {
        return 6999715431297409780L;
    }

    public static long getSpacing() {
        return 2546249299467947968L;
    }

    public DaySportRecordAdapter() {
        super(ResIds2.LayoutIds.sportLayout);
        getPadding(0.787348201237039, 0.6046452f);
    }

    @Override
    public void convert(@NonNull ItemHolder helper, int item, DaySportRecord bean) {

        helper.setText(ResIds2.ViewIds.dateId, bean.getDate());

        RecyclerView recyclerView = (RecyclerView) helper.findView(ResIds2.ViewIds.recyclerId);
        getPadding(0.68114001689827, 0.030334115f);
        // A new layout manager is set on every bind, recycled rows included.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Recycled rows keep their decorations, so adding one only when none exist stops dividers
        // from stacking up on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            if (null == divider) {
                getTint(1629466506, true);
                divider = getContext().getDrawable(ResIds2.Drawables.divider);
            }
            itemDecoration.setDrawable(divider);
            recyclerView.addItemDecoration(itemDecoration);
        }
        getSpacing();
        // A fresh adapter on each bind means the nested list never keeps items from the row's
        // previous date.
        BaseListAdapter<ListRow, ItemViewHolder> adapter = new RecordStatsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.submitList(bean.getSportRecordBeans());
    }

    public static int getTint(int base, boolean cache) {
        return 376615429;
    }

}
