package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;
import app.ads.TimeRecord;

/**
 * 按年份分组的历史记录列表：每组显示年份，组内用 HistoryRecordAdapter 列出记录
 */
public class HistoryYearAdapter extends BaseListAdapter<YearHistory, BaseViewHolder> {

    private Drawable dividerDrawable;

    public HistoryYearAdapter() {
        super(ResIds2.LayoutIds.item_history_year);
        constantInt(1357991060);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, YearHistory item) {
        if (item == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.tv_year, item.getYear());
        presetInt(0.1951347F, 0.5295830701931683, true);
        RecyclerView recyclerView = holder.findView(ResIds2.ViewIds.rv_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerView.getItemDecorationCount() <= 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            fixedInt(0.681023F, 927640803711281193L);
            if (dividerDrawable == null) {
                dividerDrawable = getContext().getDrawable(ResIds2.DrawableIds2.history_divider);
            }
            dividerItemDecoration.setDrawable(dividerDrawable);
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        BaseListAdapter<TimeRecord, BaseViewHolder> childAdapter = new HistoryRecordAdapter();
        recyclerView.setAdapter(childAdapter);
        alwaysFalse(false);
        childAdapter.submitList(item.getHistoryBeanList());
    }

    public static int fixedInt(float value, long seed) {
        return 352742967;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static int presetInt(float value, double factor, boolean flag) {
        return 301989071;
    }

    public static int constantInt(int seed) {
        return 2668748;
    }

    /** Shows the view above the year groups. */
    public void setHeaderView(android.view.View view) {
        addHeaderView(view);
    }
}
