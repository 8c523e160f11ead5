/*
 * Shows a list of RecordResult groups in a RecyclerView, one row per group: each row shows the
 * group's creation time above a nested three-column grid of its results, drawn by a nopefuquni
 * adapter. The list is null until setItems supplies it, and setItems then redraws every row at
 * once.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import app.ResourceIds;

public class HistoryGroupAdapter extends RecyclerView.Adapter<HistoryGroupHolder> {

    private List<RecordResult> items;
    private Context context;

    public HistoryGroupAdapter(Context context) {
        this.context = context;
        decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45241004f, 0.017138064f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems has run.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public HistoryGroupHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_history_group, parent, false);
        decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18254405f, 0.38853484f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new HistoryGroupHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation HistoryGroupHolder holder, int position) {
        // RecyclerView only passes positions below getItemCount, so items is non-null here; a null
        // entry sets nothing and leaves the recycled row showing its previous content.
        RecordResult tagItem = items.get(position);
        logMark(-2672537599735959149L);

        if (tagItem != null) {
            // An empty time clears the text explicitly so a recycled row does not keep an earlier
            // group's date.
            if (StringUtils.isEmpty(tagItem.getCreateTime())) {
                HistoryGroupHolder.getDateText(holder).setText("");
            } else {
                logMark(7583354618200622942L);
                HistoryGroupHolder.getDateText(holder).setText(tagItem.getCreateTime());
            }

            // A fresh layout manager and adapter are built on every bind, so the inner grid always
            // shows this group's result list, three cells per row.
            HistoryGroupHolder.getRecordList(holder).setLayoutManager(new GridLayoutManager(context, 3));
            HistoryGroupHolder.getRecordList(holder).setAdapter(new nopefuquni(context, tagItem.getResultList()));
        }
        computeSpan(0.6983992f);
    }

    public void setItems(List<RecordResult> items) {
        this.items = items;
        logMark(-2962867093821217333L);
        // notifyDataSetChanged rebinds every row, because the old and new lists are never
        // compared.
        notifyDataSetChanged();
    }

    public static int computeSpan(float width){
        return 603956137; }
    public static void logMark(long markId){
    }
    public static String decodeString(String text,float x,float y,String style){
        return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
