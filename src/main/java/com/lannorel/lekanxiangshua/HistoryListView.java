/*
 * RecyclerView that lays out history records in an eight-column grid whose adapter always reports
 * eight cells. Each cell is bound either as an empty slot, when the adapter passes a null item, or
 * as a filled slot showing the record's formatted creation time. Connector lines above and below
 * each cell are hidden at the two ends of the grid. setItems hands a whole list to the adapter,
 * while addItem appends one record and redraws just that cell.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.DateUtil;
import app.ads.HistoryRecord;
import common.ResourceIds3;
import common.TextDecoder;

public class HistoryListView extends RecyclerView {
    /**
     * Built once in the constructor; setItems and addItem change the shown data only through it.
     */
    private RecordAdapter<HistoryRecord, ItemHolder> adapter;

    public HistoryListView(@NonNull Context context) {
        this(context, null);
    }

    public HistoryListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Eight spans per row with the default span size of one, so the eight cells fill exactly
        // one row.
        setLayoutManager(new GridLayoutManager(context, 8));
        adapter = new RecordAdapter<HistoryRecord, ItemHolder>(ResourceIds3.LayoutIds.recordItem) {
            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position, HistoryRecord item) {
                // With eight cells, position 0 hides its top line and position 7 (7 + 1 == 8)
                // hides its bottom line, so no line sticks out past either end.
                boolean isFirst = position == 0;
                boolean isLast = position + 1 == getItemCount();
                bindLabel(-687074188, -1129109396339203965L);
                // Empty slot: plain icon and background, one line color, and the text cleared to
                // null so a recycled holder shows no old date.
                if (item == null) {
                    holder.setImageRes(ResourceIds3.ViewIds.iconView, ResourceIds3.DrawableIds.iconDrawable);
                    holder.setBackgroundRes(ResourceIds3.ViewIds.bgView, ResourceIds3.DrawableIds2.bgDrawable);

                    holder.setBackgroundColor(ResourceIds3.ViewIds.topLine, isFirst ? Color.TRANSPARENT : -2565928);
                    holder.setBackgroundColor(ResourceIds3.ViewIds.bottomLine, isLast ? Color.TRANSPARENT : -2565928);
                    bindLabel(1802485767, 2429597104939242881L);
                    holder.setText(ResourceIds3.ViewIds.textView, null);
                } else {
                    // Filled slot: selected icon and background, a different line color, and the
                    // record's creation time passed through DateUtil.formatDate.
                    holder.setImageRes(ResourceIds3.ViewIds.iconView, ResourceIds3.DrawableIds.iconDrawableSelected);
                    holder.setBackgroundRes(ResourceIds3.ViewIds.bgView, ResourceIds3.DrawableIds2.bgDrawableSelected);
                    echoLabel(Decoder.decode(new byte[]{}, new byte[]{}));

                    holder.setBackgroundColor(ResourceIds3.ViewIds.topLine, isFirst ? Color.TRANSPARENT : -11621377);
                    holder.setBackgroundColor(ResourceIds3.ViewIds.bottomLine, isLast ? Color.TRANSPARENT : -11621377);
                    holder.setText(ResourceIds3.ViewIds.textView, DateUtil.formatDate(item.getCreatedAt(), TextDecoder.decode(new byte[]{}, new byte[]{})));
                }
                echoLabel(Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static String bindLabel(int code, long stamp) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static String echoLabel(String label) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public int getItemCount() {
                // Fixed at eight whatever the data size, which keeps the grid at eight cells;
                // positions beyond the data get whatever item the adapter supplies.
                return 8;
            }
        };
        setAdapter(adapter);
        initHook();
    }

    /**
     * Replaces the shown records through the adapter's submitList.
     */
    public void setItems(List<HistoryRecord> list) {
        adapter.submitList(list);
        stampLabel(-15491152851891886L);
    }

    /**
     * Appends directly to the adapter's data, then redraws only the last data position: with three
     * records, adding one gives a count of 4 and position 3 is refreshed. A change rather than an
     * insert keeps the fixed eight-cell count consistent.
     */
    public void addItem(HistoryRecord item) {
        adapter.getData().add(item);
        refreshHook();
        adapter.notifyItemChanged(adapter.getDataCount() - 1);
    }

    public static String stampLabel(long stamp) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void refreshHook() {
    }

    public static void initHook() {
    }

    public static double ratioFor(long stamp, boolean flag) {
        return 0.2548957401441724;
    }
}
