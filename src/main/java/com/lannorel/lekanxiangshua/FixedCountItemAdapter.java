package com.lannorel.lekanxiangshua;
// A list of a given count of rows on the shared item layout, binding nothing.

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import common.ResourceIds;

public class FixedCountItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private int itemCount;

    public FixedCountItemAdapter(int count) {
        noOpLabel(-1743840429, true, 0.55786824F, 0.66428316F);
        this.itemCount = count;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        noOpString(0.47414368F, 0.8345705191483515,
                Decoder.decode(new byte[]{}, new byte[]{}), 0.74400526F);
        return new ItemViewHolder(this, v);
    }

    // 占位方法，返回固定值
    public static long noOpLong() {
        return -4730744148479123742L;
    }

    public static String noOpString(float f, double d, String s, float f1) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static String noOpLabel(int i, boolean z, float f, float f1) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int noOpInt(double d, String s, boolean z, double d1) {
        return -1190553396;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder holder, int position) {
    }
}
