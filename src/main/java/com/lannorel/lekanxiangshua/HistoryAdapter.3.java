package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import codec.StringDecoder2;

import utils.DateUtils2;

import app.ads.DurationFormatter2;
import core.ResourceIds3;
import app.ads.StringFogDecryptor2;
import app.ads.TimeRecord;

public class HistoryAdapter extends BaseRecyclerAdapter<TimeRecord, RecyclerViewHolder> {
    public HistoryAdapter() {
        super(ResourceIds3.Layout2.history_item_layout);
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
