/*
 * RecyclerView adapter that shows at most two cover items as image cards, each with a selection
 * overlay. A full bind loads the cover image, sets the overlay group's visibility through the
 * holder's ConstraintSet and attaches a tap handler. A partial bind with a matching string payload
 * refreshes only the overlay. Tapping an unselected card reports its position to the Feedback
 * listener; the adapter itself changes no selection state.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import image.ImageLoader;

import strings.StringDecoder2;

import app.ads.StringHelper;

import annotations.MarkerAnnotation;

import ui.ClickHelper;

import app.ads.Feedback;
import app.ads.ResourceIds2;

public class CoverSelectAdapter extends RecyclerView.Adapter<CoverViewHolder> {

    private List<CoverItem> items;
    private Feedback listener;

    public CoverSelectAdapter(List<CoverItem> items, Feedback listener) {
        labelText();
        this.items = items;
        this.listener = listener;
    }

    public static String labelText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getItemCount() {
        // The count is capped at two: a list of five items shows only its first two, and a null
        // list shows none.
        return items == null ? 0 : Math.min(items.size(), 2);
    }

    @Override
    public @MarkerAnnotation @NonNull CoverViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.itemCard, parent, false);
        labelText();
        return new CoverViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CoverViewHolder holder, int position) {
        CoverItem item = items.get(position);
        // An empty cover string skips loading, so a recycled holder keeps whatever image it showed
        // before.
        if (!StringHelper.isEmpty(item.getCover())) {
            labelText();
            ImageLoader.with(CoverViewHolder.getCoverImage(holder).getContext())
                    .load(item.getCover())
                    .into(CoverViewHolder.getCoverImage(holder));
        }

        // The overlay is changed by editing the ConstraintSet and then applying it to the
        // container. A visibility set on the ConstraintSet has no effect on screen until applyTo
        // runs.
        CoverViewHolder.getConstraintSet(holder).setVisibility(CoverViewHolder.getGroup(holder).getId(),
                item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        CoverViewHolder.getConstraintSet(holder).applyTo(CoverViewHolder.getContainer(holder));

        labelText();
        // The lambda captures the item and position from this bind, and each rebind replaces it.
        ClickHelper.setOnClick(holder.itemView, () -> onItemTapped(item, position));
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CoverViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind; the super call routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            labelText();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CoverItem item = items.get(position);
            for (Object payload : payloads) {
                labelText();
                // Only a string payload equal to the decoded key refreshes the overlay. Other
                // payloads are ignored, and the image is never reloaded here.
                if (payload instanceof String &&
                        payload.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    CoverViewHolder.getConstraintSet(holder).setVisibility(CoverViewHolder.getGroup(holder).getId(),
                            item.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    CoverViewHolder.getConstraintSet(holder).applyTo(CoverViewHolder.getContainer(holder));
                }
                labelText();
            }
        }
    }

    private void onItemTapped(CoverItem item, int position) {
        // Tapping the card that is already selected does nothing and does not notify the listener.
        if (item.isSelect()) return;
        Feedback cb = listener;
        if (cb != null) {
            cb.onResult(position);
        }
        labelText();
    }
}
