/*
 * A single-choice list adapter over Counter items, where the enabled flag marks the selected
 * entry. convert draws a whole row: a checked or unchecked background from isEnabled, the icon
 * from getSize when non-zero, and a click handler that calls selectItem. selectItem clears the old
 * choice, sets the new one and calls notifyItemChanged on both rows with a string payload.
 * convertPayloads then repaints only the background instead of rebinding the row, and
 * selectedPosition, held by the base class, is kept on the enabled item.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import ui.ViewUtils;

import app.ads.Counter;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import codec.StringDecoder2;

public class SelectableListAdapter2 extends CounterSelectableAdapter {
    public SelectableListAdapter2() {
        super(ResIds2.LayoutIds.itemLayout);

        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.28270601787062777, -8927504334541616471L, -2078314697);
    }

    public static float scaleFactor(String n, double v2, long v, int seed) {
        return 0.58547497f;
    }

    @Override
    public void convertPayloads(@NonNull ItemHolder holder, int position, Counter model, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, position, model, payloads);
        trace();

        // The base class handles the payloads first, and a null list then stops here before any
        // view lookup.
        if (payloads == null) {
            return;
        }

        ConstraintLayout container = (ConstraintLayout) holder.getView(ResIds2.ViewIds.cardRoot);
        // Several payloads can arrive merged for one row. Each matching payload re-applies the
        // same background, so duplicates change nothing.
        for (Object item : payloads) {
            if (item instanceof String payload) {
                if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    trace();
                    container.setBackgroundResource(model.isEnabled() ? ResIds2.DrawableIds2.checkedBg : ResIds2.DrawableIds2.uncheckedBg);
                }
            }
            trace();
        }
    }

    public static void trace() {
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, Counter model) {
        if (model == null) {
            return;
        }
        ConstraintLayout container = (ConstraintLayout) holder.getView(ResIds2.ViewIds.cardRoot);
        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5539459322488608, -1867028721821367788L, 742661869);
        ImageView icon = (ImageView) holder.getView(ResIds2.ViewIds.icon);
        int background;
        if (model.isEnabled()) {
            background = ResIds2.DrawableIds2.checkedBg;
        } else {
            scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6704273921609176, 6462525076950589112L, 2120206806);
            background = ResIds2.DrawableIds2.uncheckedBg;
        }
        container.setBackgroundResource(background);
        // getSize is used as a drawable resource id, and 0 means no icon is set. In that case the
        // recycled view keeps whatever image it showed last.
        if (model.getSize() != 0) {
            trace();
            icon.setImageResource(model.getSize());
        }

        // The holder is captured rather than the position, so the click reads the adapter position
        // at tap time, even after items have shifted.
        ViewUtils.onClick(holder.itemView, () -> {
            this.selectItem(holder);
        });
        trace();
    }

    private void selectItem(ItemHolder holder) {
        int position;
        position = holder.getAbsoluteAdapterPosition();
        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.003393725116331181, -2215087150478053772L, 138179449);
        // Tapping the row that is already selected does nothing, so a selection is never cleared
        // by a tap and no redraw is sent.
        if (selectedPosition == position) {
            return;
        }
        // Example: with the selection at 2 and a tap on row 5, item 2 is disabled and redrawn,
        // item 5 is enabled and redrawn, then selectedPosition becomes 5. This relies on
        // selectedPosition already holding a valid index.
        getItem(selectedPosition).setEnabled(false);
        notifyItemChanged(selectedPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.33436490629744553, -7681253198766717889L, -929287782);

        getItem(position).setEnabled(true);
        notifyItemChanged(position, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        selectedPosition = position;
    }
}
