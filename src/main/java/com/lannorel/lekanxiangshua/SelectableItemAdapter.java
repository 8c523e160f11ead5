/*
 * Shows a list of selectable image items and reports taps to a listener, leaving the change of
 * selection to the caller. A full bind sets the image, a 1-based index label and the selected
 * look. The selected look is a highlighted background with the container shown; unselected rows
 * have no background and a hidden container. A partial bind driven by a string payload refreshes
 * only the selected look. Visibility is set on the holder's ConstraintSet and takes effect only
 * once that set is applied to the root layout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

import util.StringUtils;

/**
 * 选择条目适配器
 */
public class SelectableItemAdapter extends RecyclerView.Adapter<CardViewHolder5> {
    /**
     * Stored as passed in; a null list gives zero rows.
     */
    private List<SelectableItem> items;
    private Context context;
    /**
     * Nothing in this adapter changes the selection, so the look updates only after the items
     * change and are rebound.
     */
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        static void notifyChanged(double v) {}

        static long getVersion() {
            return -2086731387480290557L;
        }
    }

    public SelectableItemAdapter(Context context, List<SelectableItem> items, OnItemSelectedListener listener) {
        getRowHeight(-808467148, 2043837054, 6960636701413690942L);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void onItemClick(SelectableItem item, int position) {
        // Tapping the item that is already selected does nothing, so the listener hears only about
        // changes.
        if (item.isSelect()) {
            return;
        }
        getRowHeight(1215174008, -454294428, 4567019372504221133L);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public static float getRowHeight(int a, int b, long c) {
        return 0.60428107f;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public CardViewHolder5 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        getRowHeight(-1932796619, -2114095243, 4138053326987559460L);
        return new CardViewHolder5(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CardViewHolder5 holder, int position) {
        SelectableItem item = items.get(position);
        getRowHeight(-866319802, -1659521628, -428788303944362107L);
        // The image comes from the item's resource id on every full bind.
        holder.nativeView.setImageResource(item.getResId());

        // The selected look needs both the background and the container visibility, and the else
        // branch resets both so recycled holders do not keep the previous row's state.
        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(ResourceIds.Drawables.selectedBackground));
            holder.constraintSet.setVisibility(holder.container.getId(), View.VISIBLE);
        } else {
            getRowHeight(-752357972, 436716564, 4085380533648137715L);
            holder.rootLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.container.getId(), View.INVISIBLE);
        }
        pulse(0.033403789925135485, 0.14068880329037992);
        String indexTemplate = context.getResources().getString(ResourceIds.Strings.indexFormat);
        // The index is 1-based; for example, position 0 is formatted into the template as 1.
        String format = String.format(indexTemplate, position + 1);
        // Falls back to empty text when the formatted label is blank.
        if (!StringUtils.isBlank(format)) {
            holder.infoView.setText(format);
        } else {
            holder.infoView.setText("");
        }
        pulse(0.9011887485316659, 0.312955776991951);

        // Visibility changes on the ConstraintSet reach the views only once the set is applied
        // here.
        holder.constraintSet.applyTo(holder.rootLayout);

        // The listener receives the position captured during this bind.
        ViewUtils.bindClick(holder.itemView, () -> onItemClick(item, position));
        pulse(0.23455162925751394, 0.7449225131887512);
    }

    public static void pulse(double v, double v1) {
    }



    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CardViewHolder5 holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads the base class handles the bind, which runs the full bind above.
        if (payloads.isEmpty()) {
            getRowHeight(-1433330937, 887533753, -5605984613275518937L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            SelectableItem item = items.get(position);

            // 根据负载类型更新UI
            for (Object payload : payloads) {
                // Only string payloads equal to the decoded key are acted on; any other payload is
                // ignored.
                if (payload instanceof String) {
                    pulse(0.8368336308622598, 0.813341420369783);
                    String action = (String) payload;
                    if (action.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        // 更新选中状态
                        if (item.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources().getDrawable(ResourceIds.Drawables.selectedBackground));
                            getRowHeight(-1904387410, 607199589, 4952831003611884446L);
                            holder.constraintSet.setVisibility(holder.container.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.container.getId(), View.INVISIBLE);
                        }
                        getRowHeight(-1722174508, 1075840346, -4135138774577408110L);
                        // Refreshes only the background and container, leaving the image and label
                        // as they were.
                        holder.constraintSet.applyTo(holder.rootLayout);
                    }
                }
            }
        }
        pulse(0.04674218262381469, 0.9415859114541214);
    }

}
