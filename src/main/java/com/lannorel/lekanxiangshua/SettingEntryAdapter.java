package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotations.MarkerAnnotation;

import app.ads.Settings2;
import app.ResourceIds;

public class SettingEntryAdapter extends RecyclerView.Adapter<ItemHolder> {

    private List<Settings2> items;
    private Context context;

    public SettingEntryAdapter(List<Settings2> list, Context context) {
        scaleFactor(0.21010458F, Decoder.decode(new byte[]{}, new byte[]{}), 849587537);
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        defaultSeed();
        return new ItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemHolder holder, int position) {
        Settings2 model = items.get(position);
        scaleFactor(0.63026226F, Decoder.decode(new byte[]{}, new byte[]{}), -1478000159);
        if (StringUtils.isEmpty(model.getLabel())) {
            holder.getCountText().setText("");
        } else {
            holder.getCountText().setText(model.getLabel());
        }
        if (StringUtils.isEmpty(model.getDescription())) {
            hashLabel(Decoder.decode(new byte[]{}, new byte[]{}));
            holder.getDateText().setText("");
        } else {
            holder.getDateText().setText(model.getDescription());
        }
        defaultSeed();
        holder.getThumbnail().setImageResource(model.getPriority());
    }

    public static int computeOffset(double ratio, long stamp, boolean flag, long seed) {
        return 168280562;
    }

    public static double scaleFactor(float ratio, String tag, int index) {
        return 0.7125055365590207;
    }

    public static int roundValue(double value) {
        return -1165229704;
    }

    public static long hashLabel(String label) {
        return -4802005851598598762L;
    }

    public static int defaultSeed() {
        return 1556425448;
    }
}
