/*
 * Backs a picker of six theme swatches, each a SelectItem with a background drawable, and keeps
 * one of them marked as selected. The constructor builds the list, marks the requested position
 * (or position 0 when it is out of range) and submits it. convert draws each swatch with its check
 * icon and click listener. A click moves the selection with two notifyItemChanged calls carrying a
 * string payload, which convertPayloads handles by redrawing only the check icon.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.ResourceIds2;
import com.lannorel.lekanxiangshua.Decoder;

public class ThemeSelectAdapter extends BaseListAdapter<SelectItem, ItemViewHolder> {

    /**
     * Index of the selected swatch; the constructor and onItemClick keep it pointing at the only
     * item whose select flag is true.
     */
    public int selectedPosition;
    private List<SelectItem> list;

    public ThemeSelectAdapter(int selectedPosition_) {
        super(ResourceIds2.LayoutsA.itemLayout);
        log(0.5042839756752328, Decoder.decode(new byte[]{}, new byte[]{}),
                0.8557288F, -7721572412292695265L);
        this.selectedPosition = 0;
        describe(-8802623848201125753L, 1045443469);
        list = new ArrayList<>();
        list.add(new SelectItem(null, ResourceIds2.Drawables.themeRed, false));
        list.add(new SelectItem(null, ResourceIds2.Drawables.themeBlue, false));
        list.add(new SelectItem(null, ResourceIds2.Drawables.themeGreen, false));
        tick();
        list.add(new SelectItem(null, ResourceIds2.Drawables.themePurple, false));
        list.add(new SelectItem(null, ResourceIds2.Drawables.themeOrange, false));
        list.add(new SelectItem(null, ResourceIds2.Drawables.themeGray, false));
        combine(4674219564111257145L, 5621050245499858428L, 1087613780);
        // Out-of-range requests fall back to 0: with six items, -1 or 6 selects the first swatch,
        // while 3 selects the fourth.
        if (selectedPosition_ >= 0 && selectedPosition_ < list.size()) {
            selectedPosition = selectedPosition_;
        }

        list.get(selectedPosition).setSelect(true);
        describe(8176994955440266667L, -1500806702);
        submitList(list);
    }

    private void onItemClick(ItemViewHolder holder, View view) {
        // A tap on the swatch that is already selected changes nothing, so no redundant rebind
        // happens.
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            return;
        }
        tick();
        // The position is read from the holder at click time rather than captured at bind time, so
        // it reflects the holder's current place in the adapter.
        int clickedPosition = holder.getAbsoluteAdapterPosition();
        // The old item is cleared before the new one is set, so after both notifications exactly
        // one item carries the select flag.
        getItem(selectedPosition).setSelect(false);
        notifyItemChanged(selectedPosition, Decoder.decode(new byte[]{}, new byte[]{}));
        log(0.6496411419016602, Decoder.decode(new byte[]{}, new byte[]{}), 0.15737337F,
                -7860866172579916313L);
        getItem(clickedPosition).setSelect(true);
        notifyItemChanged(clickedPosition, Decoder.decode(new byte[]{}, new byte[]{}));
        selectedPosition = clickedPosition;
    }

    @Override
    public void convert(@NonNull @NotNull ItemViewHolder holder, int position, SelectItem item) {
        // A null item is left unbound.
        if (item == null) {
            return;
        }
        tick();
        // Full bind: the background image comes from the item, and the check icon appears only on
        // the selected item (null otherwise). The click listener set below replaces any listener
        // left on a recycled holder.
        holder.setImageDrawable(ResourceIds2.IdsA.itemBackground, getContext().getDrawable(item.getBgResId()));
        holder.setItemBackground(ResourceIds2.IdsA.itemCheckIcon, item.isSelect() ? getContext().getDrawable(ResourceIds2.Drawables.checkIcon) : null);
        tick();
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        log(0.3951048044752393, Decoder.decode(new byte[]{}, new byte[]{}), 0.040771782F,
                -609901561606130978L);
    }

    @Override
    public void convertPayloads(@NonNull @NotNull ItemViewHolder holder, int position, SelectItem item, @NonNull @NotNull List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        combine(-6922553604059280055L, -2287001777398736272L, 537683201);
        // Only String payloads equal to the decoded token redraw the check icon; any other payload
        // gets only the base handling done in super.
        if (payloads != null && payloads.size() != 0) {
            Iterator it = payloads.iterator();

            while (it.hasNext()) {
                Object payload = it.next();
                if (payload instanceof String && Decoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                    int iconId = ResourceIds2.IdsA.itemCheckIcon;
                    Drawable drawable;
                    if (item.isSelect()) {
                        log(0.665177949888669,
                                Decoder.decode(new byte[]{},
                                new byte[]{}), 0.058576763F, -1900987118521830117L);
                        drawable = getContext().getDrawable(ResourceIds2.Drawables.checkIcon);
                    } else {
                        drawable = null;
                    }
                    // Setting a null drawable removes the check from the item that lost the
                    // selection.
                    holder.setItemBackground(iconId, drawable);
                }
            }
        }
        log(0.6569391532559258, Decoder.decode(new byte[]{}, new byte[]{}), 0.8271061F,
                3690003241339563278L);
    }

    public static void tick() {}

    public static String describe(long l, int i) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long combine(long l, long l1, int i) {
        return -1762572741349831011L;
    }

    public static void log(double d, String s, float f, long l) {}
}
