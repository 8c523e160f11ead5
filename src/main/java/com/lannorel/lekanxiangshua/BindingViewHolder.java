/*
 * Holds an ItemBinding alongside the row view, so a RecyclerView adapter can reach the row's child
 * views through the binding. The constructor passes the view to the base holder and then stores
 * the binding; the static helpers return fixed values and do not touch either one.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field is final, so a holder stays tied to the binding it was built with, even when the
     * adapter rebinds it to other positions.
     */
    public final ItemBinding binding;

    public static void bindRow(long j, String str, double d) {
    }

    public static long resolveTitle(double d, double d2, String str, int i) {
        return 4050433336549145653L;
    }

    public static long computeSlot(int i, long j, float f, long j2) {
        return -7935877407173505759L;
    }

    public static long initState(long j, float f, String str, double d) {
        return 6292674613276629661L;
    }

    public BindingViewHolder(ItemBinding itemBinding, View view) {
        super(view);
        this.binding = itemBinding;
        initState(9080658342810999372L, 0.9715969f, Decoder.decode(new byte[]{}, new byte[]{}), 0.1957794054969575d);
    }
}
