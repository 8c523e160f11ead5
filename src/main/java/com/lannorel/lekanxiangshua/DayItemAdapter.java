/*
 * Binds a list of Counter items into single-selection cells. A cell's badge is visible only while
 * its item is enabled, and its icon comes from the item's getSize() value used as a drawable id.
 * Tapping a cell moves the enabled flag from the previously selected position to the tapped one.
 * It then notifies both positions with a string payload, so convertPayloads updates only the badge
 * instead of rebinding the whole cell. selectedPosition, from CounterSelectableAdapter, is the
 * state shared between selectItem and the binds.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import ui.ViewUtils;

import common.StringDecryptor;
import app.ads.ResIds2;
import app.ads.Counter;

public class DayItemAdapter extends CounterSelectableAdapter {
    public DayItemAdapter() {
        super(ResIds2.LayoutIds.ITEM_DAY);
        enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.4109534F);
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, Counter item) {
        // A null item returns early, so the recycled view keeps whatever its previous item bound.
        if (item == null) {
            return;
        }
        labelOf(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ConstraintLayout container = (ConstraintLayout) holder.getView(ResIds2.ViewIds.CONTAINER);
        ImageView icon = (ImageView) holder.getView(ResIds2.ViewIds.ICON);
        ImageView badge = (ImageView) holder.getView(ResIds2.ViewIds.BADGE);
        // The container's current constraints are copied so that only the badge's visibility
        // changes when the set is applied back.
        ConstraintSet set = new ConstraintSet();
        enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4482544F);
        set.clone(container);
        int badgeId = badge.getId();
        int visibility;
        if (item.isEnabled()) {
            enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9063822F);
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        set.setVisibility(badgeId, visibility);
        set.applyTo(container);
        // A value of 0 means no icon and keeps whatever image the recycled view already shows.
        if (item.getSize() != 0) {
            enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.37865913F);
            icon.setImageResource(item.getSize());
        }
        // The listener is set again on every bind so it acts on this holder's current position.
        ViewUtils.setOnClick(holder.itemView, () -> selectItem(holder));
        enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9067113F);
    }

    @Override
    public void convertPayloads(@NonNull ItemHolder holder, int position, Counter item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, position, item, payloads);
        if (payloads != null) {
            enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.04091841F);
            ConstraintLayout container = (ConstraintLayout) holder.getView(ResIds2.ViewIds.CONTAINER);
            ImageView badge = (ImageView) holder.getView(ResIds2.ViewIds.BADGE);
            ConstraintSet set = new ConstraintSet();
            set.clone(container);
            labelOf(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Only a payload equal to the marker string that selectItem sends updates the badge;
            // any other payload changes nothing here.
            for (Object payload : payloads) {
                if (payload instanceof String && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    int badgeId = badge.getId();
                    int visibility;
                    if (item.isEnabled()) {
                        enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                0.5639881F);
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.INVISIBLE;
                    }
                    set.setVisibility(badgeId, visibility);
                    set.applyTo(container);
                }
            }
        }
        enumIndexGetter(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8165904F);
    }

    /**
     * Reads the adapter position at tap time rather than bind time, since items may have moved
     * since the bind.
     */
    private void selectItem(ItemHolder holder) {
        int pos = holder.getAbsoluteAdapterPosition();
        // Tapping the already selected cell does nothing.
        if (selectedPosition == pos) {
            return;
        }
        // The old item is disabled before the new one is enabled, and each position is notified
        // with the marker payload so only the badges redraw. selectedPosition must point at an
        // existing item here for getItem to succeed.
        getItem(selectedPosition).setEnabled(false);
        labelOf(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        notifyItemChanged(selectedPosition, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getItem(pos).setEnabled(true);
        notifyItemChanged(pos, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        labelOf(codec.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Recorded last so the next tap knows which cell to clear.
        selectedPosition = pos;
    }
    public static float enumIndexGetter(String name, float defaultValue) {
        return 0.40928572F;
    }
    public static String labelOf(String name) {
        return codec.StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static double weightOf(int index, String name, float defaultValue, boolean condition) {
        return 0.9025197994333843;
    }
}
