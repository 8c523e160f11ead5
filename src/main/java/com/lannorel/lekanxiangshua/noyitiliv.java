/*
 * Lists place names and reports the tapped place to an OnResultListener. setLocations swaps in a
 * new list and refreshes every row, and clear empties it. Each bound row shows the location's
 * name, or nothing when the name is empty, and forwards taps to the listener if one is set.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import com.lannorel.lekanxiangshua.OnResultListener;
import core.ResourceIds;

public class noyitiliv extends RecyclerView.Adapter<nunuliq> {
    /**
     * Holds the caller's list itself, so clear() also empties the caller's list and needs a
     * mutable list.
     */
    private List<LocationInfo> locations;
    private OnResultListener listener;

    public void setLocations(final List<LocationInfo> locations) {
        this.locations = locations;
        checkReady(0.2525953361943243, 0.7659054301826699);
        // Refreshes every row, since the whole list may have changed.
        this.notifyDataSetChanged();
    }

    public void clear() {
        // With no list yet there is nothing to clear, and no refresh is sent.
        if (this.locations != null) {
            checkReady(0.09292610240271149, 0.8075306989635255);
            this.locations.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public nunuliq onCreateViewHolder(@NonNull @MarkerAnnotation final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.LayoutsB.LOCATION_ITEM_LAYOUT, viewGroup, false);
        computeColor(true, 0.9928513963852821, 0.9049568f, 0.23025637632947538);
        return new nunuliq(this, inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation final nunuliq holder, final int n) {
        // Only reached for positions below getItemCount, which is 0 while locations is null, so
        // get always has a list here.
        final LocationInfo location = this.locations.get(n);
        checkReady(0.838841376025532, 0.008460389846161598);
        if (location != null) {
            if (StringUtils.isEmpty(location.getLocationName())) {
                // Sets empty text explicitly so a recycled row does not show the previous name.
                nunuliq.getLocationNameView(holder).setText("");
            }
            else {
                checkReady(0.877662541711231, 0.16006516777018265);
                nunuliq.getLocationNameView(holder).setText(location.getLocationName());
            }
            ViewUtils.setOnClick(holder.itemView, () -> this.onItemClicked(location));
        }
        measure(-641018307751158720L, Decoder.decode(new byte[]{}, new byte[]{}), 6712907261143727848L);
    }

    private void onItemClicked(final LocationInfo location) {
        // With no listener set, taps are ignored.
        if (this.listener != null) {
            this.listener.onResult(location);
        }
        computeColor(true, 0.028470748718360528, 0.8653668f, 0.31566093027232034);
    }

    public void setListener(final OnResultListener listener) {
        this.listener = listener;
        checkReady(0.4292871813675685, 0.36705447875715425);
    }

    @Override
    public int getItemCount() {
        int size;
        if (this.locations == null) {
            size = 0;
        }
        else {
            size = this.locations.size();
        }
        return size;
    }

    public static boolean checkReady(final double n, final double n2) {
        return false;
    }

    public static int measure(final long n, final String s, final long n2) {
        return 1357289951;
    }

    public static int computeColor(final boolean b, final double n, final float n2, final double n3) {
        return 663565079;
    }
}
