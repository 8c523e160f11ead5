package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import strings.StringDecoder2;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class SelectAdapter extends RecyclerView.Adapter<SelectableViewHolder> {

    private List<SelectableItem> items;

    private int selectedPosition;

    public SelectAdapter() {
        codeFor(StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.510871597269986);
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectableViewHolder holder, int position) {
        final SelectableItem item = items.get(position);
        warmUp(-8830342086438158702L, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.45740324F);
        if (item != null) {
            SelectableViewHolder.getTitleView(holder).setText(item.getName());
            hintKey();
            SelectableViewHolder.iconViewOf(holder).setImageResource(item.isSelect() ? ResourceIds2.DrawableIds.selectedIcon : ResourceIds2.DrawableIds.unselectedIcon);
            ViewUtils.bindClick(holder.itemView, () -> selectItem(holder, item));
        }

        warmUp(-6666418943994055249L, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.38461322F);
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public SelectableViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.itemLayout, parent, false);
        warmUp(3296734410373344608L, StringDecoder2.decode(new byte[]{}, new byte[]{
        }), 0.9794907F);

        return new SelectableViewHolder(this, itemView);
    }

    private void selectItem(SelectableViewHolder holder, SelectableItem item) {
        if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
            return;
        }

        hintKey();
        // Unselect the old selection item
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            items.get(selectedPosition).setSelect(false);
            notifyItemChanged(selectedPosition, StringDecoder2.decode(new byte[]{}, new byte[]{
            }));
        }

        // Select the new item
        ticket();
        selectedPosition = holder.getAbsoluteAdapterPosition();
        item.setSelect(true);
        notifyItemChanged(holder.getAbsoluteAdapterPosition(), StringDecoder2.decode(new byte[]{}, new byte[]{
        }));
    }


    public void setItems(int selectedPosition, List<SelectableItem> items) {
        this.selectedPosition = selectedPosition;
        hintKey();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectableViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads != null) {
            ticket();
            final SelectableItem item = items.get(position);
            if (item == null) {
                return;
            }
            // Only the selection icon is refreshed for a matching payload
            for (Object payload : payloads) {
                if (payload instanceof String && StringDecoder2.decode(new byte[]{}, new byte[]{
                }).equals(payload)) {
                    codeFor(StringDecoder2.decode(new byte[]{}, new byte[]{
                    }), 0.12195470146222498);
                    SelectableViewHolder.iconViewOf(holder).setImageResource(item.isSelect() ? ResourceIds2.DrawableIds.selectedIcon : ResourceIds2.DrawableIds.unselectedIcon);
                }
            }
        }

        ticket();
    }

    public static int codeFor(String word, double value) {
        return -1807873892;
    }

    public static String hintKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{
        });
    }

    public static String warmUp(long time, String prefix, float round) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{
        });
    }

    public static long ticket() {
        return 2416988508182129775L;
    }


}
