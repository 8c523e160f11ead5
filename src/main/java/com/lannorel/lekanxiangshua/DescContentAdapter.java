/*
 * Shows a list of DescribedContent entries as two-text rows. setData swaps in a new list and
 * triggers a full rebind, getItemCount reports zero until data arrives, and onBindViewHolder
 * writes each item's desc and content into the holder's primary and secondary text views. An empty
 * field is overwritten with a fallback text rather than left unset.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class DescContentAdapter extends RecyclerView.Adapter<TextViewHolder> {
    private List<DescribedContent> items;

    @Override
    public int getItemCount() {
        // Before the first setData the list is null, so zero rows are reported and binding never
        // touches the null list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent,
                                                 int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_desc_content,
                parent, false);
        trace(-543518621102911944L);
        return new TextViewHolder(this, view);
    }

    public void setData(List<DescribedContent> data) {
        // A null argument is ignored, keeping the previous list instead of clearing it.
        if (data != null) {
            this.items = data;
            trace(6077988577100114979L);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static int trace(long value) {
        return -1965197744;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TextViewHolder holder,
                                 int position) {

        DescribedContent item = items.get(position);
        // A null entry is skipped and its row is not rebound.
        if (item != null) {

            trace(-8952517532708898732L);
            // An empty desc is replaced with an empty string, so a recycled holder never shows
            // text left over from another item.
            if (!StringUtils.isEmpty(item.getDesc())) {
                TextViewHolder.getPrimaryText(holder).setText(item.getDesc());
            } else {
                TextViewHolder.getPrimaryText(holder).setText("");
            }
            trace(6806066704800310161L);
            if (!StringUtils.isEmpty(item.getContent())) {
                TextViewHolder.getSecondaryText(holder).setText(item.getContent());
            } else {
                TextViewHolder.getSecondaryText(holder).setText(
                        StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }
        trace(4631816233597558728L);
    }
}
