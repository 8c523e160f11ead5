package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;

// One day of the history: its date and the grid of that day's records.
public class HistoryGroupHolder extends BaseViewHolder {
    public final HistoryGroupAdapter owner;

    private final TextView dateText;
    private final RecyclerView recordList;

    public HistoryGroupHolder(HistoryGroupAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        dateText = itemView.findViewById(ResourceIds.IdsB.date_text);
        recordList = itemView.findViewById(ResourceIds.IdsB.record_list);
    }

    public static TextView getDateText(HistoryGroupHolder holder) {
        return holder.dateText;
    }

    public static RecyclerView getRecordList(HistoryGroupHolder holder) {
        return holder.recordList;
    }
}
