/*
 * Shows keyword strings in a RecyclerView, one inflated row per string, and opens SearchActivity3
 * with the tapped keyword as an intent extra. setItems supplies the list and triggers a full
 * refresh. getItemCount reports zero until then, so binding never runs against a null list. Each
 * bound row gets its label text and a click handler that reads the same list again at the captured
 * position.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import annotations.MarkerAnnotation;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.ResourceIds2;
import java.util.ArrayList;

public class KeywordAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    private List<String> items;

    public KeywordAdapter() {
    }

    public void setItems(List<String> data) {
        // Keeps the caller's list object rather than a copy, so later changes to it are read
        // directly by binding and clicks.
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.ITEM_LAYOUT, parent, false);
        return new ItemViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder2 holder, int position) {
        final String item = items.get(position);
        // An item that JsonParser.isEmpty accepts is shown as blank text instead of its raw value.
        if (JsonParser.isEmpty(item)) {
            ItemViewHolder2.getLabelView(holder).setText("");
        } else {
            ItemViewHolder2.getLabelView(holder).setText(item);
        }

        ViewUtils.setSafeClick(holder.itemView, ()-> goResultActivity(holder, position));
    }

    private void goResultActivity(ItemViewHolder2 holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity3.class);
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), items.get(position));
        holder.itemView.getContext().startActivity(intent);
    }
}
