package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import annotations.MarkerAnnotation;

import app.ads.StatusCallback;
import common.ResourceIds;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import app.ads.ImageItem;
import app.ads.ResIds2;

public class IconItemAdapter extends RecyclerView.Adapter<IconItemViewHolder> {
    private List<IconItem> items;
    private StatusCallback listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return items.get(position).getViewType();
        }
        stubFloat(0.41880579760363346, ByteStrings.decode(new byte[]{}, new byte[]{}), -1569930286405753591L);
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public IconItemViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        return new IconItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation IconItemViewHolder holder, int position) {
        final IconItem item = items.get(position);
        stubDouble();
        IconItemViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        IconItemViewHolder.getTitleView(holder).setText(item.getTitle());
        holder.itemView.setOnClickListener(view -> onItemClicked(item, view));
        stubText(0.7635101622178402, -3531599957957568306L);
    }

    private void onItemClicked(IconItem item, View view) {
        if (listener != null) {
            stubDouble();
            listener.onStatus(item.getType(), item.getTitle());
        }
    }

    public void setItems(List<IconItem> items) {
        this.items = items;
        stubTag(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        notifyDataSetChanged();
    }

    public void setListener(StatusCallback listener) {
        this.listener = listener;
        stubTag(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String stubText(double ratio, long seed) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static double stubDouble() {
        return 0.18353462851545077;
    }

    public static long stubLong(int seed, boolean first, boolean second) {
        return -5339452297012356649L;
    }

    public static float stubFloat(double ratio, String label, long seed) {
        return 0.104157865F;
    }

    public static String stubTag(String label, boolean flag) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    private boolean visible = true;

    public IconItemAdapter() {
        super(ResIds2.LayoutIds.layoutItem);
        mixScale(true, 0.21166521F);
        mixValues(-119286633, true, 0.037848240269309996, 0.9716539053564247);
    }

    @Override
    public int getItemLayoutRes() {
        return ResIds2.DrawableIds2.layoutRes;
    }

    @Override
    public void bindItem(@NonNull ItemHolder helper, int position, ImageItem item) {
        super.bindItem(helper, position, item);
        mixFlags(true, 0.2796039F, 0.6688666096214394, 1349999171);
        ConstraintLayout container = (ConstraintLayout) helper.getView(ResIds2.ViewIds.itemContainer);
        ImageView icon = (ImageView) helper.getView(ResIds2.ViewIds.itemIcon);

        ConstraintSet set = new ConstraintSet();
        mixScale(true, 0.6267589F);
        set.clone(container);
        set.setVisibility(
                icon.getId(),
                item.isSelected() ? View.INVISIBLE : (visible ? View.VISIBLE : View.GONE));
        set.applyTo(container);

    }

    /**
     * 控制图片是否显示
     */
    public IconItemAdapter(boolean visible) {
        this();
        mixFlags(true, 0.8156665F, 0.6491538628383814, 731055724);
        this.visible = visible;
    }

    public static long mixFlags(boolean flag, float scale, double ratio, int value) {
        return -1392556195564155156L;
    }

    public static long mixScale(boolean flag, float scale) {
        return 6862906534320810489L;
    }

    public static long mixRatio(double ratio, float scale) {
        return 1317646371502883207L;
    }

    public static long mixValues(int value, boolean flag, double ratio, double weight) {
        return 6657306528235517500L;
    }

    public static long mixIndex(int value, float scale) {
        return 1066394017216880272L;
    }
}
