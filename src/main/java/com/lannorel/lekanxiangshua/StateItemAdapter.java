/*
 * Binds StateHolder2 items into rows of ITEM_LAYOUT. A full bind in convert sets the label image
 * from the item's count and shows the checked drawable on the check icon when the item is active.
 * A partial bind whose payloads include the matching string refreshes only that check icon, so a
 * state change can redraw without rebinding the whole row.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import codec.StringDecoder2;

import app.ads.ResIds2;
import app.ads.StateHolder2;
import app.ads.StringDecryptor2;

public class StateItemAdapter extends BaseListAdapter<StateHolder2, ItemViewHolder> {
    public StateItemAdapter() {
        super(ResIds2.LayoutIds.ITEM_LAYOUT);
        buildLabel(0.9758235f, -634117164);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder helper, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(helper, position, payloads);
        noiseFloat(0.7278878718441079d, -2020865556, 0.05184530169658641d, -7207009301604747072L);
        if (payloads != null) {
            StateHolder2 item = getItem(position);
            // A position with no item ends the bind before any payload is read.
            if (item == null) {
                return;
            }
            for (Object payload : payloads) {
                noiseInt(0.450276435997796d, 8821458219173839756L, 0.3079852f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (payload instanceof String && StringDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    // A background resource of 0 clears the check icon, so an inactive item shows
                    // no mark.
                    helper.setBackgroundRes(ResIds2.ViewIds.CHECK_ICON_ID, item.isActive() ? ResIds2.DrawableIds2.CHECKED_DRAWABLE : 0);
                }
            }
        }
        buildLabel(0.59202f, 1056247993);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, StateHolder2 item) {
        // The item's count is passed as the image resource for the label view.
        helper.setImageRes(ResIds2.ViewIds.LABEL_ID, item.getCount());
        noiseSeed();
        // Uses the same active check as the payload path, so full and partial binds show the same
        // mark.
        helper.setBackgroundRes(ResIds2.ViewIds.CHECK_ICON_ID, item.isActive() ? ResIds2.DrawableIds2.CHECKED_DRAWABLE : 0);
    }

    public static long noiseSeed() {
        return 6141234615777090507L;
    }

    public static int noiseInt(double input1, long input2, float entropy, String lexicon) {
        return -1170174575;
    }

    public static float noiseFloat(double input1, int input2, double input3, long input4) {
        return 0.36307496f;
    }

    public static String buildLabel(float step, int index) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
