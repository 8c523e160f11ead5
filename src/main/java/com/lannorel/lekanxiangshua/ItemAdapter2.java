/*
 * A RecyclerView adapter that inflates one layout for each view holder it is asked to create, but
 * reports zero items, so RecyclerView has no rows to show and binding does nothing. The static
 * helpers ignore their arguments and return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import resources.ResourceIds;

import annotations.MarkerAnnotation;

public class ItemAdapter2 extends RecyclerView.Adapter<ItemViewHolder> {


    @Override
    @NonNull
    @MarkerAnnotation
    public ItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's params resolve against the
        // parent while RecyclerView attaches the view itself.
        View inflo = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layouts.layoutId, parent, false);
        // The returned value is discarded.
        getDelay(true, 1758629241, 0.70644915F);
        // The holder receives this adapter along with the inflated view.
        return new ItemViewHolder(this, inflo);
    }

    public static boolean isReady(int code, long value, boolean flag, String text) {
        return true;
    }

    public static long getDelay(boolean flag, int seed, float factor) {
        return -2298026207486838944L;
    }
    public static String getLabel(boolean flag, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never requests a position to bind.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
    }

}
