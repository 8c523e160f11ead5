/*
 * Binds TimedRecord items into rows built from one item layout, extending BaseItemPicker. convert
 * picks a label and icon by record type, fills the date and duration views, and attaches two click
 * listeners. The listeners forward the item to the inherited itemListener with action code 1 or 2.
 * The four static accessors all read that same itemListener field.
 */
package com.lannorel.lekanxiangshua;

import static codec.StringDecoder.decode;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import util.DateUtils2;

import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimedRecord;

public class TimedRecordAdapter extends BaseItemPicker {

    public TimedRecordAdapter() {
        // The layout id goes to the superclass, which uses it for every row.
        super(ResIds2.LayoutIds.itemLayout);
        refreshState();
    }

    /**
     * Returns the same field as the other three accessors, so a null check through one accessor
     * covers a call made through another.
     */
    public static BaseItemPicker.ItemListener getPrimaryListener(TimedRecordAdapter instance) {
        return instance.itemListener;
    }

    public static BaseItemPicker.ItemListener getSecondaryListener(TimedRecordAdapter instance) {
        return instance.itemListener;
    }

    public static BaseItemPicker.ItemListener getTertiaryListener(TimedRecordAdapter instance) {
        return instance.itemListener;
    }

    public static BaseItemPicker.ItemListener getQuaternaryListener(TimedRecordAdapter instance) {
        return instance.itemListener;
    }

    public static float refreshState() {
        return 0.5294082F;
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, TimedRecord item) {
        // A null item returns before any view in the holder is set.
        if (item == null) {
            return;
        }
        refreshState();
        // These defaults stay null and 0 for any type other than 1 or 2.
        String defaultLabel = null;
        int defaultIconRes = 0;
        switch (item.getType()) {
            case 1:
                defaultLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                refreshState();
                defaultIconRes = ResIds2.DrawableIds2.iconOne;
                break;
            case 2:
                defaultLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                refreshState();
                defaultIconRes = ResIds2.DrawableIds2.iconTwo;
                break;
        }
        refreshState();
        // TextUtils.isEmpty is true for null and "", so a type 2 record with an empty label shows
        // the type 2 default, and an unknown type with no label gets null.
        holder.setText(ResIds2.ViewIds.labelView, !TextUtils.isEmpty(item.getLabel()) ? item.getLabel() : defaultLabel);
        // The image is set only for types 1 and 2, and other types leave imageView as the holder
        // already has it.
        if (defaultIconRes != 0) {
            holder.setImageRes(ResIds2.ViewIds.imageView, defaultIconRes);
        }
        refreshState();
        String dateText = DateUtils2.formatDate(item.getStartTime());
        holder.setText(ResIds2.ViewIds.dateView, dateText);
        // The duration comes from endTime alone, not from the gap after startTime. The long
        // literal makes the multiply run in long arithmetic, so an endTime of 90 reaches the
        // formatter as 90000.
        String durationText = DurationFormatter2.formatDurationParts(item.getEndTime() * 1000L, false);
        refreshState();
        holder.setText(ResIds2.ViewIds.durationView, durationText);
        
        // Action code 1 marks a tap on the main row area.
        holder.setClickListener(ResIds2.ViewIds.clickView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getQuaternaryListener(TimedRecordAdapter.this) != null) {
                    getStamp();
                    // The position is read when the tap happens rather than when the row is bound,
                    // so a row that has moved since binding reports its current position.
                    getTertiaryListener(TimedRecordAdapter.this).onItemAction(1, item, holder.getAbsoluteAdapterPosition());
                }
            }

            public static int checkCode(String text, double value, String other) {
                return 111783034;
            }

            public static long getStamp() {
                return 2235434852028199889L;
            }
        });
        refreshState();
        // Action code 2 marks a tap on the separate action view. The null check means taps do
        // nothing while no listener is set.
        holder.setClickListener(ResIds2.ViewIds.actionView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPrimaryListener(TimedRecordAdapter.this) != null) {
                    getSecondaryListener(TimedRecordAdapter.this).onItemAction(2, item, holder.getAbsoluteAdapterPosition());
                }
                buildCode(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), 179041283, false);
            }

            public static String buildCode(String first, String second, int code, boolean flag) {
                return decode(new byte[]{}, new byte[]{});
            }

            public static int checkLimit(boolean flag, int limit, double value) {
                return 800592017;
            }

            public static double ratioFor(int value) {
                return 0.3776061586431314;
            }

            public static void noteClick(double value, String text, double other) {}
        });
        refreshState();
    }
}
