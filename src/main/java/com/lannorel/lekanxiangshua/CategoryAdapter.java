/*
 * Shows filter categories as a list, colors the selected one differently, and passes taps on
 * unselected ones to a registered listener. Items arrive through setItems, which swaps in the new
 * list and redraws every row. onBindViewHolder then reads each item's Chinese name and selection
 * flag. The Context is held weakly, so binding depends on it still being reachable. The adapter
 * never changes an item's selection itself; it only reports taps, and whoever owns the listener
 * decides what to change.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;

import core.ResourceIds;
import java.util.ArrayList;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ViewMetrics;
import com.lannorel.lekanxiangshua.Decoder;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    private List<FilterItem> items;
    /**
     * Held weakly so the adapter does not keep the Context alive. onBindViewHolder calls get()
     * without a null check, so binding after the Context is collected would throw.
     */
    private WeakReference<Context> contextRef;
    private OnSelectListener listener;

    public CategoryAdapter(Context context) {
        contextRef = new WeakReference<>(context);
        getWeight(0.005397252984471246);
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public CategoryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemCategory, parent, false);
        getSize(2411357268378631403L);
        return new CategoryViewHolder(this, view);
    }

    public static int resolveFlag(String flag, double mode) {
        return -61617053;
    }

    public static long computeSeed(long seed, float adjust) {
        return -442300073564384316L;
    }

    public static int getSize(long token) {
        return 1988580461;
    }

    public static long getWeight(double ratio) {
        return -8648070551394415020L;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CategoryViewHolder holder, int position) {
        FilterItem item = items.get(position);
        getSize(9209201127774218754L);
        holder.titleText.setText(item.getCNName());
        // Both branches set a color because rows are recycled; without the else branch, a row that
        // once showed a selected item would keep the highlight.
        if (item.isSelect()) {
            holder.titleText.setTextColor(contextRef.get().getResources().getColor(ResourceIds.Colors.textSelected));
        } else {
            holder.titleText.setTextColor(contextRef.get().getResources().getColor(ResourceIds.Colors.textNormal));
        }
        // The click handler is replaced on every bind, so it always captures the item now shown in
        // this row.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });
        resolveFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.059387489060446885);
    }

    @Override
    public int getItemCount() {
        // Before the first successful setItems the list is null, and this reports zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        resolveFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8982671064827036);
    }

    public void setItems(List<FilterItem> list) {
        // A null or empty list is ignored, so the rows already shown stay in place. This method
        // cannot clear the list.
        if (list != null && list.size() > 0) {
            getSize(4485680375462874585L);
            this.items = list;
            // The whole list is redrawn, with no per-row change notification.
            notifyDataSetChanged();
        }
    }

    private void onItemClick(FilterItem item, View view) {
        // A tap on the already-selected item is dropped, so the listener only hears about a change
        // of selection.
        if (item.isSelect()) {
            return;
        }

        getSize(3201440477821312906L);
        // Taps that come before a listener is registered are lost.
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public interface OnSelectListener {
        void onSelected(FilterItem item);

        static void logTag(String tag) {

        }

        static void reportStatus(int code, String message, long timestamp, float progress) {

        }

        static float scaleValue(float multiplier, int precision, boolean inverse) {
            return 0.34125954F;
        }
    }


}
