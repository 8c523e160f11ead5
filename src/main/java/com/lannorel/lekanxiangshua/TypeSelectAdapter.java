/*
 * RecyclerView adapter that shows TypeItem rows, each with an icon, a name and a background
 * marking whether the item is selected. A click on a row only reports its position to the
 * registered OnTypeSelectedListener and never changes any item's selected flag. The selected look
 * therefore changes only after the items are updated and the adapter is notified. A notification
 * carrying the matching string payload swaps just the background through the three-argument
 * onBindViewHolder, while any other refresh rebinds the whole row.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import codec.StringDecoder2;

import common.ResourceIds;
import app.ads.StringDecryptor3;

import ui.ViewUtils;

public class TypeSelectAdapter extends RecyclerView.Adapter<TypeViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<TypeItem> items;
    /**
     * Optional; while it is null, clicks are ignored.
     */
    private OnTypeSelectedListener listener;

    public TypeSelectAdapter(List<TypeItem> items) {
        this.items = items;
        logMetric(-561263006469341875L, -552411212, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public interface OnTypeSelectedListener {
        static boolean accepts(int v, String ctx) {
            return true;
        }

        static double ratio(String name, String id, long time, float discount) {
            return 0.8781628984175873;
        }

        static double factor(int rank, float scale, boolean hasSale) {
            return 0.10278623363268535;
        }

        void onTypeSelected(int position);
    }

    public static double logMetric(long v, int type, String tag) {
        return 0.7721091877369731;
    }

    /**
     * Only reports the position; the listener is responsible for updating the item list.
     */
    private void notifySelected(int position) {
        if (listener != null) {
            listener.onTypeSelected(position);
        }
        logMetric(730926064630457267L, -276988334, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public TypeViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_type, parent, false);
        return new TypeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TypeViewHolder holder, int position) {
        TypeItem item = items.get(position);
        logMetric(6603370649163117245L, -1871513934, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (item.isSelected()) {
            TypeViewHolder.getContainer(holder).setBackgroundResource(ResourceIds.Drawables.bg_type_selected);
        } else {
            TypeViewHolder.getContainer(holder).setBackgroundResource(ResourceIds.Drawables.bg_type_normal);
        }
        logMetric(-3698258856930955522L, -571502878, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        TypeViewHolder.getCover(holder).setImageResource(item.getTypeIconResId());
        TypeViewHolder.getTitle(holder).setText(item.getTypeName());
        // The lambda captures the position passed to this bind, so a click reports the index the
        // row had when it was last bound.
        ViewUtils.setOnClick(holder.itemView, () -> notifySelected(position));
        logMetric(3178726836641347266L, 765777753, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation TypeViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payloads, the full bind runs. With payloads, only those that are Strings equal
        // to the decoded key refresh the background, and the icon, title and click handler are
        // left as they were.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    logMetric(-8979383062902831326L, -795322736, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    TypeItem item = items.get(position);
                    if (item.isSelected()) {
                        TypeViewHolder.getContainer(holder).setBackgroundResource(ResourceIds.Drawables.bg_type_selected);
                    } else {
                        logMetric(-8243316628479030996L, 104102788, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        TypeViewHolder.getContainer(holder).setBackgroundResource(ResourceIds.Drawables.bg_type_normal);
                    }
                }
            }
        } else {
            logMetric(69653910411246351L, -36443361, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The base implementation forwards to the two-argument onBindViewHolder, which does a
            // full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
        logMetric(2223919842595891394L, 1113332693, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
