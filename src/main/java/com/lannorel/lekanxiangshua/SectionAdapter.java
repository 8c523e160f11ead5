/*
 * Shows one row per `LabelGroup`: a title with the group's label above a nested three-column grid
 * of the group's list, drawn by `CardAdapter2`. Tapping the title or the enter icon opens
 * `LabelDetailActivity` with the group's id and label, through `BaseContainerActivity.launch`. The
 * list arrives through `setItems`, which refreshes every row. The context is held weakly.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import common.R;

public class SectionAdapter extends RecyclerView.Adapter<ItemViewHolder10> {

    private List<LabelGroup> items;
    /**
     * A weak reference keeps the adapter from holding the context alive; `get()` returns null once
     * it is collected, and `openLabel` passes that result on unchanged.
     */
    private WeakReference<Context> contextRef;

    public SectionAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        lookupKey(0.030734658F);
    }

    private void onHeaderClicked(LabelGroup group) {
        openLabel(group.getLabelId(), group.getLabel());
        lookupName(0.43050602591595843, Decoder.decode(new byte[]{}, new byte[]{}),
                -1096619962, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onFooterClicked(LabelGroup group) {
        openLabel(group.getLabelId(), group.getLabel());
    }

    private void openLabel(int labelId, String label) {
        Context context = contextRef.get();
        BaseContainerActivity.launch(context, labelId, label, LabelDetailActivity.class);
        lookupName(0.586782037937531, Decoder.decode(new byte[]{}, new byte[]{}), 628669497,
                Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getItemCount() {
        // Until `setItems` is called the list is null, so the adapter reports zero rows and no
        // binding happens.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder10 holder, int position) {
        LabelGroup group = items.get(position);
        getStamp();

        ItemViewHolder10.getTitleView(holder).setText(group.getLabel());

        // A new layout manager and a new `CardAdapter2` are made on every bind, so a recycled row
        // always gets a fresh grid for its current group.
        GridLayoutManager layoutManager = new GridLayoutManager(
                ItemViewHolder10.getListView(holder).getContext(), 3
        );
        ItemViewHolder10.getListView(holder).setLayoutManager(layoutManager);

        CardAdapter2 adapter = new CardAdapter2(group.getList());

        ItemViewHolder10.getListView(holder).setAdapter(adapter);
        lookupKey(0.9281847F);

        // The title and the enter icon lead to the same place, since both handlers call
        // `openLabel` with the group's id and label.
        ViewUtils.setClickAction(ItemViewHolder10.getTitleView(holder),
                () -> onHeaderClicked(group));

        ViewUtils.setClickAction(ItemViewHolder10.getEnterIcon(holder),
                () -> onFooterClicked(group));
    }

    public void setItems(List<LabelGroup> items) {
        // The caller's list is stored as given, not copied; later changes to it appear only after
        // another notify.
        this.items = items;
        lookupKey(0.37799543F);
        // A full data-set change rebinds every visible row and rebuilds each nested grid.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public ItemViewHolder10 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_layout, parent, false);
        getStamp();
        return new ItemViewHolder10(this, view);
    }

    public static String lookupKey(float ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String lookupName(double value, String name, int code, String suffix) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getStamp() {
        return 9000645861323211290L;
    }
}
