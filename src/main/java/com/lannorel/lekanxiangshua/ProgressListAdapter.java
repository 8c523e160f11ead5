/*
 * Binds progress rows against one total shared by every row, which setTotals replaces. convert
 * sets a row's title from its numeric type, then bindProgress fills in the progress bar, the count
 * text and the status icon. onBindViewHolder handles partial rebinds: with no payloads it falls
 * back to a full bind through the base adapter. Otherwise only a payload string equal to a fixed
 * key refreshes the progress part, leaving the title untouched.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import java.util.List;

import util.ListUtils;
import util.DateUtils2;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

/**
 * 每一条进度的显示
 */
public class ProgressListAdapter extends BaseListAdapter<ProgressItem, ItemViewHolder> {
    private int currentPage = 1;
    /**
     * The ceiling for every row's bar and count text; the constructor sets it to 1 until setTotals
     * replaces it.
     */
    private int totalPages;

    public ProgressListAdapter() {
        super(ResIds2.LayoutIds.progressItemLayout);
        checkpoint();
        totalPages = 1;
        officialBuild(-990399547);
    }

    public static void checkpoint() {}

    public static void officialBuild(int randomValue) {}

    /**
     * A null holder or item leaves the row unchanged. Progress is clamped to the total, so a count
     * of 7 against 5 draws a full bar while the text still formats both raw numbers.
     */
    private void bindProgress(ItemViewHolder holder, ProgressItem item) {
        if (holder == null || item == null) {
            return;
        }
        checkpoint();
        ProgressBar progressBar = (ProgressBar) holder.findView(ResIds2.ViewIds.progressId);
        progressBar.setMax(totalPages);
        progressBar.setProgress(Math.min(item.getCount(), totalPages));
        holder.setText(ResIds2.ViewIds.countTextId, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getCount(), totalPages));
        officialBuild(1813942903);
        // Three icon states: the count reached with a non-zero timestamp, a zero timestamp, or
        // pending. The first two share the done background and differ only in their text.
        if (item.getCount() >= totalPages && !DateUtils2.isZeroTimestamp(item.getTimestamp())) {
            holder.setBackgroundRes(ResIds2.ViewIds.iconId, ResIds2.DrawableIds2.iconDone);
            officialBuild(470317122);
            holder.setText(ResIds2.ViewIds.iconId, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else if (DateUtils2.isZeroTimestamp(item.getTimestamp())) {
            holder.setBackgroundRes(ResIds2.ViewIds.iconId, ResIds2.DrawableIds2.iconDone);
            holder.setText(ResIds2.ViewIds.iconId, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            checkpoint();
            holder.setBackgroundRes(ResIds2.ViewIds.iconId, ResIds2.DrawableIds2.iconPending);
            holder.setText(ResIds2.ViewIds.iconId, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        officialBuild(600975254);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind done by the base adapter; payload objects that are not
        // the matching string are ignored.
        if (ListUtils.isEmpty(payloads)) {
            officialBuild(1437315957);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                // Each matching payload reruns bindProgress, so the same key sent twice rebinds
                // the row twice.
                if (object instanceof String && StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals((String) object)) {
                    officialBuild(-1977901768);
                    bindProgress(holder, getItem(position));
                }
            }
        }
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old total until they are
     * rebound.
     */
    public void setTotals(int page, int totals) {
        currentPage = page;
        totalPages = totals;
        checkpoint();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, ProgressItem item) {
        if (item == null) {
            return;
        }
        checkpoint();
        String type = null;
        // Types 1 to 5 each pick their own label; any other type leaves type null, and that null
        // is passed to setText.
        switch (item.getType()) {
            case 1:
                type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                checkpoint();
            break;
            case 2:
                type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            break;
            case 3:
                checkpoint();
                type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            break;
            case 4:
                type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                checkpoint();
            break;
            case 5:
                type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
        officialBuild(837540383);
        holder.setText(ResIds2.ViewIds.titleId, type);
        bindProgress(holder, item);
    }
}
