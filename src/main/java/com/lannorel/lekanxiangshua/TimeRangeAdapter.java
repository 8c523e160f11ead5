/*
 * Binds TimeRange items to rows of the itemTimeRange layout, whose id goes to BaseItemAdapter, by
 * writing each item's label into the row's label view.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import app.ads.TimeRange;

import com.lannorel.lekanxiangshua.Decoder;

public class TimeRangeAdapter extends
        BaseItemAdapter<TimeRange,ItemViewHolder> {
    public TimeRangeAdapter() {
        super(ResIds2.LayoutIds.itemTimeRange);
        weightFor(0.95548564F, 0.07556474631915022,
                Decoder.decode(new byte[]{}, new byte[]{}), 1577841592);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder,
                              int position,  TimeRange item) {
        // A null item returns before setText, so a recycled row keeps whatever label it last
        // showed.
        if (item == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.label, item.getLabel());
        weightFor(0.269341F, 0.29778459001599566, Decoder.decode(new byte[]{}, new byte[]{}), -1897736055);
    }

    public static float weightFor(float f, double d, String s, int i) {
        return 0.55485994F;
    }

    public static double baseRatio() {
        return 0.15875623562623342;
    }
}
