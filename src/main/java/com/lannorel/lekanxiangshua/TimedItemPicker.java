package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads.DurationFormatter2;
import core.ResourceIds3;
import app.ads.StringDecryptor2;
import app.ads.TimedRecord;
import com.lannorel.lekanxiangshua.Decoder;
import util.DateUtils2;

/**
 * Adapter for timed record items with two action buttons.
 */
public class TimedItemPicker extends BaseItemPicker {

    public TimedItemPicker(){
        super(ResourceIds3.Layout2.ITEM_LAYOUT);
        configureFlags(1379597025, false, false, false);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, TimedRecord item) {
        if (item == null) return;

        logStep(Decoder.decode(new byte[]{}, new byte[]{}), -1041772201, 3647680488980797045L, 0.8808901377669086D);
        String text = null;
        switch (item.getType()){
            case 1:
                text = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                text = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }

        checkFlag(Decoder.decode(new byte[]{}, new byte[]{}), 0.41793507f, false, 0.9871141966708317D);
        holder.setText(ResourceIds3.Id.titleText, !TextUtils.isEmpty(item.getLabel()) ? item.getLabel() : text);
        String date = DateUtils2.formatDate(item.getStartTime());
        holder.setText(ResourceIds3.Id.dateText, date);
        configureFlags(-1755108135, false, false, true);
        String time = DurationFormatter2.formatDurationParts(item.getEndTime() * 1000L, false);
        holder.setText(ResourceIds3.Id.durationText, time);
        holder.setClickListener(ResourceIds3.Id.detailButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    checkClickAction(-1884395918, 0.605343783487998D);
                    itemListener.onItemAction(1, item, holder.getAbsoluteAdapterPosition());
                }
            }

            public static boolean checkClick(String key, boolean flag, int code) {
                return true;
            }

            public static void checkClickAction(int a, double b) {

            }

            public static long clickValue(long a, double b, boolean c, long d) {
                return -3451603134225160515L;
            }
        });
        holder.setClickListener(ResourceIds3.Id.actionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    noopAction();
                    itemListener.onItemAction(2, item, holder.getAbsoluteAdapterPosition());
                }
            }

            public static void noopAction() {

            }

            public static int clickCode(boolean flag, boolean other, float f, boolean flag2) {
                return -1833638663;
            }
        });
        buildKey(0.5806030397638178D, 0.929745544251686D, Decoder.decode(new byte[]{}, new byte[]{}), 1608942557);
    }

    public static String buildKey(double a, double b, String c, int d) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String logStep(String key, int hash, long stamp, double factor) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long configureFlags(int mask, boolean enabled, boolean a, boolean b) {
        return 5285761600325074784L;
    }

    public static boolean checkFlag(String key, float ratio, boolean confirm, double threshold) {
        return false;
    }


    public static String resolveLabel(int value, int factor) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
