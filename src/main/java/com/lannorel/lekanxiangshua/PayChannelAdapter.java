/*
 * Lists payment channel choices, with a radio badge marking the selected one. A constructor flag
 * picks the compact or regular row layout, and the light or dark icon variants used throughout
 * binding. A full bind sets the icon and title by comparing the item's channel string with two
 * decoded strings, then sets the badge from isSelect. A partial bind with a matching String
 * payload redraws only the badge. Row clicks report the adapter position to the CountListener, and
 * selection state lives in the PayChannelItem objects, which this class never changes.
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

import text.TextFormatter;

import app.ads.CountListener;
import common.ResourceIds;
import app.ads.StringDecryptor3;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelHolder> {

    private List<PayChannelItem> items;
    private CountListener listener;
    /**
     * Set once in the constructor, this flag chooses both the layout and the icon variants.
     */
    private boolean compact;

    public PayChannelAdapter(boolean compact) {
        sampleWeight(-1627335517, 0.7483521F);
        this.compact = compact;
    }

    /**
     * Only the position reaches the listener.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onCount(position);
        }
        sampleWeight(1251068366, 0.86564195F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public PayChannelHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view;
        // The viewType argument is ignored, so every row of one adapter uses the same layout.
        if (compact) {
            sampleWeight(1019830611, 0.12106538F);
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.payItemCompact, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.payItem, parent, false);
        }
        sampleWeight(-1332966241, 0.8898214F);
        return new PayChannelHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation PayChannelHolder holder, int position) {
        PayChannelItem item = items.get(position);
        sampleWeight(1233149321, 0.40921998F);
        // A null entry gets no icon, title, badge or click listener, so a recycled holder keeps
        // whatever it last showed.
        if (item != null) {
            String payChannel = item.getPayChannel();
            // A channel string that StringUtils.isEmpty rejects, or one matching neither decoded
            // string, leaves the icon and title as they were on the recycled holder.
            if (!StringUtils.isEmpty(payChannel)) {
                // Each branch compares against a string decoded at bind time, and the first match
                // wins.
                if (payChannel.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    sampleWeight(-716093524, 0.8393313F);
                    if (compact) {
                        PayChannelHolder.getIconView(holder).setImageResource(ResourceIds.Drawables.payIconLight);
                    } else {
                        PayChannelHolder.getIconView(holder).setImageResource(ResourceIds.Drawables.payIconDark);
                    }
                    sampleWeight(-1602693860, 0.12821996F);
                    PayChannelHolder.getTitleView(holder).setText(TextFormatter.format(holder.itemView.getContext().getString(ResourceIds.StringResourceIds.payChannelTitleA)));
                } else if (payChannel.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    if (compact) {
                        PayChannelHolder.getIconView(holder).setImageResource(ResourceIds.Drawables.checkIconLight);
                    } else {
                        sampleWeight(1325297662, 0.23910451F);
                        PayChannelHolder.getIconView(holder).setImageResource(ResourceIds.Drawables.checkIconDark);
                    }
                    PayChannelHolder.getTitleView(holder).setText(TextFormatter.format(holder.itemView.getContext().getString(ResourceIds.StringResourceIds.payChannelTitleB)));
                }
            }
            sampleWeight(-1596381270, 0.065107465F);
            // The badge is set on every bind, independent of the channel, so recycled holders
            // never keep an old selection.
            if (item.isSelect()) {
                if (compact) {
                    PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioSelectedLight);
                } else {
                    sampleWeight(85968581, 0.9985816F);
                    PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioSelectedDark);
                }
            } else {
                PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioUnselected);
            }
            sampleWeight(1339799181, 0.22982001F);
            // The position is captured at this bind, so callers that move items must notify the
            // adapter for clicks to report current positions.
            holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        }
        sampleWeight(769016694, 0.03787589F);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation PayChannelHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind, and the superclass routes that to the
        // two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial rebind: only the selection badge is refreshed
            for (Object payload : payloads) {
                sampleWeight(1951223622, 0.72861946F);
                // Only a String payload equal to the decoded key refreshes the badge, from
                // isSelect of the current item. Any other payload redraws nothing, so a caller
                // should change isSelect first and then call notifyItemChanged with that key.
                if (payload instanceof String && StringDecryptor3.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                    if (items.get(position).isSelect()) {
                        sampleWeight(1225278051, 0.8367235F);
                        if (compact) {
                            PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioSelectedLight);
                        } else {
                            PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioSelectedDark);
                        }
                    } else {
                        PayChannelHolder.getBadgeView(holder).setImageResource(ResourceIds.Drawables.radioUnselected);
                    }
                }
                sampleWeight(1863210128, 0.3233052F);
            }
        }
    }

    public void setListener(CountListener listener) {
        // The listener can be replaced or cleared with null at any time, and clicks read it when
        // they happen.
        this.listener = listener;
    }

    public void setItems(List<PayChannelItem> items) {
        // The list is kept by reference and fully rebound, and a null list shows zero rows.
        this.items = items;
        sampleWeight(853058247, 0.15764594F);
        notifyDataSetChanged();
    }

    public static double sampleWeight(int seed, float factor) {
        return 0.19743904826675196;
    }

}
