package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimeRecord;
import codec.StringDecoder2;
import core.ResourceIds3;
import util.DateUtils2;

/**
 * 一组历史记录中的单条：日期、时长、标签
 */
public class HistoryRecordAdapter extends BaseListAdapter<TimeRecord, BaseViewHolder> implements HistoryRecordBinder<TimeRecord> {

    public HistoryRecordAdapter() {
        super(ResIds2.LayoutIds.historyLayout);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, ResIds2.LayoutIds.historyLayout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, TimeRecord item) {
        bindItem((RecyclerViewHolder) holder, position, item);
    }

    @Override
    public void bindItem(@NonNull RecyclerViewHolder holder, int i, TimeRecord timeRecord) {
        if (timeRecord == null) {
            return;
        }
        lookupText(false, 0.41168666f);
        holder.setText(ResourceIds3.Id.date_text, DateUtils2.formatRange(timeRecord.getEndTime(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        holder.setText(ResourceIds3.Id.duration_text, DurationFormatter2.formatDurationParts(timeRecord.getUpdateTime() - timeRecord.getEndTime(), false));
        holder.setText(ResourceIds3.Id.label_text, timeRecord.getLabel());
        lookupText(false, 0.90295804f);
    }

    public static boolean isRecordVisible() {
        return true;
    }

    public static boolean shouldSkipRecord(double d, boolean z) {
        return false;
    }

    public static String lookupText(boolean z, float f) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
