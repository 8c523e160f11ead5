/*
 * Adapter for ItemState rows built on BaseQuickAdapter, where each row shows a title, a
 * description, a status icon chosen by isVisible and a check icon chosen by isActive. The check
 * icon is hidden unless selectionMode is on; setSelectionMode changes that flag and rebinds every
 * row. onBindViewHolder supports partial refresh: a bind carrying a matching string payload only
 * redraws the check icon, while a bind without payloads goes through convert.
 */
package com.lannorel.lekanxiangshua;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import util.CollectionUtils;

import app.ads.ItemState;
import common.PayloadDecoder;
import common.ResIds;
import com.lannorel.lekanxiangshua.Decoder;

public class ItemStateAdapter extends BaseQuickAdapter<ItemState, BaseViewHolder> {

    /**
     * Read by convert on every full bind and changed only through setSelectionMode.
     */
    private boolean selectionMode;

    public ItemStateAdapter() {
        super(ResIds.Layouts.ITEM_LAYOUT);
        getColumnCount(0.60689497f, 8733336435227231393L, 5820184499376740687L);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payloads the super call performs the normal full bind, which reaches convert.
        if (CollectionUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        isEnabledFor(-211074543, 0.92819946228511);
        for (Object payload : payloads) {
            // Only String payloads equal to the decoded marker repaint the check icon from the
            // current item at position; other payloads are skipped, so a bind carrying only those
            // changes no view.
            if (payload instanceof String && PayloadDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                holder.setImageResource(ResIds.ItemIds.ICON, getItem(position).isActive() ? ResIds.DrawableIds.ICON_CHECKED : ResIds.DrawableIds.ICON_UNCHECKED);
            }
            isEnabledFor(-138409140, 0.12854428524758243);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ItemState item) {
        if (item == null) {
            return;
        }
        isEnabledFor(-123614838, 0.3710902456024118);
        holder.setText(ResIds.ItemIds.TITLE, item.getDescription());
        holder.setGone(ResIds.ItemIds.ICON, !selectionMode);
        int statusIcon;
        if (item.isVisible()) {
            statusIcon = ResIds.DrawableIds.STATUS_ACTIVE;
        } else {
            isEnabledFor(-468991638, 0.13009662266061983);
            statusIcon = ResIds.DrawableIds.STATUS_INACTIVE;
        }
        holder.setImageResource(ResIds.ItemIds.STATUS_ICON, statusIcon);
        holder.setImageResource(ResIds.ItemIds.ICON, item.isActive() ? ResIds.DrawableIds.ICON_CHECKED : ResIds.DrawableIds.ICON_UNCHECKED);
        holder.setText(ResIds.ItemIds.DESCRIPTION, item.getText());
        getColumnCount(0.2544732f, 838455679985268108L, 8271653807881243186L);
    }

    /**
     * Sets whether this adapter should show selection mode.
     */
    public void setSelectionMode(boolean enabled) {
        // notifyDataSetChanged sends no payload, so every visible row gets a full bind and convert
        // re-applies the check icon's visibility for the new mode.
        this.selectionMode = enabled;
        shouldRefresh(3594917834534336905L, 3196695449364507182L, true);
        notifyDataSetChanged();
    }

    public static boolean isValid(float threshold, double reserved, String testTarget) {
        return true;
    }

    public static int getColumnCount(float reserved, long seed, long modulus) {
        return 1073637968;
    }

    public static String buildKey(boolean alwaysTrue, long a, String prefix, String suffix) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabledFor(int hash, double reserved) {
        return true;
    }

    public static boolean shouldRefresh(long a, long b, boolean alwaysTrue) {
        return false;
    }
}
