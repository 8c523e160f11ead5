/*
 * Renders one row per DailyContent: a total count, a date label, and a nested vertical
 * RecyclerView of that day's MindTypeCount entries bound by a new MindItemBinder. The item width,
 * height, padding and count given to the constructor pass unchanged to every nested adapter.
 * Spacing between nested rows is 22dp converted to pixels. The helpers check, label and scale
 * ignore their arguments and return constants.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.ResIds2;

import util.DensityUtils;

/**
 * 日期分组Adapter
 * 展示日期标题和该日期下的所有内容
 */
public class DateGroupAdapter extends BaseListAdapter<DailyContent, ItemHolder> {

    private int spacing;

    /**
     * With the one-argument constructor these four stay 0, and those zeros reach every
     * MindItemBinder.
     */
    private int itemWidth, itemHeight;
    private int itemPadding, itemCount;

    public DateGroupAdapter(int layoutId) {
        super(layoutId);
        scale(0.045373023F, 124393612, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26549953F);
        spacing = DensityUtils.toPx(22.0F);
        scale(0.065731406F, -721509642, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.52866507F);
    }

    public DateGroupAdapter(int layoutId, int itemWidth, int itemHeight, int itemPadding, int itemCount) {
        super(layoutId);
        check(0.2912055152305414, -1379317463, false);
        this.spacing = DensityUtils.toPx(22.0F);
        scale(0.22675353F, 1060962281, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.043202996F);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.itemPadding = itemPadding;
        this.itemCount = itemCount;
        label(5146874522723001781L, false, -5003423816343253229L);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, DailyContent item) {
        if (item == null) return;
        check(0.7283152789399038, 2115217831, true);

        // 设置日期数量
        holder.setText(ResIds2.ViewIds.totalCount, String.valueOf(item.getTotalCount()));

        // 设置日期
        holder.setText(ResIds2.ViewIds.dateText, item.getDateStr());

        // 配置RecyclerView和适配器
        RecyclerView recyclerView = (RecyclerView) holder.getView(ResIds2.ViewIds.recyclerView);
        // A new LinearLayoutManager is set on every bind and replaces the one set on the recycled
        // view earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        label(-2493437008242287509L, true, 7588062192126479246L);

        // Holders are recycled, and addItemDecoration stacks decorations, so without this check
        // each rebind would add spacing again.
        if (recyclerView.getItemDecorationCount() <= 0)
            recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1, false));

        // A fresh adapter is made on every bind. The list is submitted before setAdapter so the
        // nested view gets its data along with the adapter.
        BaseListAdapter<MindTypeCount, ItemHolder> curAdapter = new MindItemBinder(itemWidth, itemHeight, itemPadding, itemCount);
        label(770340297229018163L, true, 7016061702373824007L);
        curAdapter.submitList(item.getContentBeanList());
        recyclerView.setAdapter(curAdapter);
        check(0.3540169583858306, 1822349187, false);
    }

    public static boolean check(double value, int code, boolean flag) {
        return true;
    }

    public static String label(long first, boolean flag, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scale(float first, int code, String text, float second) {
        return 0.7774948F;
    }
}
