/*
 * Shows check-in records in a RecyclerView, each row with a formatted date, the record's content
 * and a checked or unchecked look. setItems swaps in a new list and redraws every row. A full bind
 * fills all fields, while a bind carrying the matching String payload refreshes only the check-in
 * look through bindCheckinState. Label strings come from a weakly held context, so that context
 * must still be alive whenever rows are bound.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import util.DateUtils2;

import annotations.MarkerAnnotation;

import text.TextFormatter;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class CheckinAdapter extends RecyclerView.Adapter<ItemViewHolder11> {
    /**
     * Held weakly so the adapter does not keep the context alive; get() is read on every state
     * bind.
     */
    private WeakReference<Context> contextRef;
    private List<CheckinRecord> items;

    /**
     * Does nothing if either argument is null. Each branch sets the same label text and both
     * backgrounds, so a recycled row never keeps the other state's look.
     */
    private void bindCheckinState(ItemViewHolder11 itemViewHolder11, CheckinRecord day) {
        if (day != null && itemViewHolder11 != null) {
            if (day.isIscheckin()) {
                getStateToken(false, -6671766983853462449L);
                ItemViewHolder11.getDateView(itemViewHolder11).setText(TextFormatter.format(this.contextRef.get().getString(ResourceIds.StringsB.checked_in_label)));
                ItemViewHolder11.getContainer(itemViewHolder11).setBackgroundResource(ResourceIds.DrawablesB.checked_button_bg);
                ItemViewHolder11.getDateView(itemViewHolder11).setBackgroundResource(ResourceIds.DrawablesB.checked_label_bg);
            } else {
                applyRatio(0.06808716211146515d);
                ItemViewHolder11.getDateView(itemViewHolder11).setText(TextFormatter.format(this.contextRef.get().getString(ResourceIds.StringsB.check_in_label)));
                ItemViewHolder11.getContainer(itemViewHolder11).setBackgroundResource(ResourceIds.DrawablesB.unchecked_button_bg);
                ItemViewHolder11.getDateView(itemViewHolder11).setBackgroundResource(ResourceIds.DrawablesB.unchecked_label_bg);
            }
            getStateToken(true, -6588967283586618242L);
        }
    }

    public static double applyRatio(double d) {
        return 0.5406394596676223d;
    }

    public static double ratioFor(float f) {
        return 0.9817136341703815d;
    }

    @Override
    public int getItemCount() {
        List<CheckinRecord> list = this.items;
        // A null list reports 0 rows, so neither bind method runs before setItems supplies a list.
        return list == null ? 0 : list.size();
    }

    public static long getStateToken(boolean z, long j) {
        return -5394432065968828981L;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder11 itemViewHolder11, int i, @NonNull @MarkerAnnotation List<Object> list) {
        // With no payloads the call goes to super, which RecyclerView routes to the two-argument
        // full bind below.
        if (list.isEmpty()) {
            applyRatio(0.40915645966639347d);
            super.onBindViewHolder(itemViewHolder11, i, list);
            return;
        }
        CheckinRecord day = this.items.get(i);
        // Only a String payload equal to the decoded key triggers the state refresh, and other
        // payloads leave the row untouched; several matching payloads rebind the state once each.
        for (Object obj : list) {
            applyRatio(0.17248418417179312d);
            if (obj instanceof String && obj.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                bindCheckinState(itemViewHolder11, day);
            }
            getStateToken(false, 2085760320623897463L);
        }
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public ItemViewHolder11 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        ItemViewHolder11 itemViewHolder11 = new ItemViewHolder11(this, LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.LayoutsB.item_checkin, viewGroup, false));
        configure(0.585115426606212d, -120725108935415225L, false, true);
        return itemViewHolder11;
    }

    public static int configure(double d, long j, boolean z, boolean z2) {
        return -253474793;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder11 itemViewHolder11, int i) {
        CheckinRecord day = this.items.get(i);
        applyRatio(0.2946989035572787d);
        if (day != null) {
            // The record's date goes through DateUtils2.formatRange with a decoded second
            // argument.
            ItemViewHolder11.getPriceView(itemViewHolder11).setText(DateUtils2.formatRange(day.getDateMillis(), StringDecryptor3.decode(new byte[]{}, new byte[]{})));
            ItemViewHolder11.getNameView(itemViewHolder11).setText(day.getContent());
            applyRatio(0.9468532034348619d);
            bindCheckinState(itemViewHolder11, day);
        }
    }

    public void setItems(List<CheckinRecord> list) {
        // The list is kept by reference, not copied, so later changes to it show only after
        // another notify call.
        this.items = list;
        applyRatio(0.8177614579155226d);
        notifyDataSetChanged();
    }

    public CheckinAdapter(Context context) {
        configure(0.4700176366009192d, 3051336693602466744L, false, false);
        this.contextRef = new WeakReference<>(context);
    }
}
