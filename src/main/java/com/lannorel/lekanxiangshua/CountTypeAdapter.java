package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import StringCodec.StringDecoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class CountTypeAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    private WeakReference<Context> contextRef;

    public interface OnItemClickListener {
        static String decodeLabel() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
        static boolean isVisible(String id, float priority, double delay) { return false; }
        static boolean isReady(double code, double width, double height) { return false; }
        static boolean isActive(){ return true; }
        void onItemClick(int position);
    }

    private List<ResourceItem> items;
    private OnItemClickListener listener;

    public CountTypeAdapter(Context context) {
        decodeText(0.9506761016007408);
        contextRef = new WeakReference<>(context);
    }

    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), -9083561159002189566L);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation BannerViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                decodeText(0.8436727014176331);
                if (payload instanceof String && ((String) payload).equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    ResourceItem item = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        // 设置背景改变
                        ViewGroup container = BannerViewHolder.getContainer(holder);
                        Drawable drawable;
                        if (item.isInUse()) {
                            decodeText(0.8026722997046355);
                            drawable = context.getDrawable(ResourceIds.Drawables.inUseBackground);
                        } else {
                            drawable = null;
                        }
                        container.setBackground(drawable);
                    }
                }
                getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), 2809470949930016280L);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation BannerViewHolder holder, int position) {

        ResourceItem item = items.get(position);

        BannerViewHolder.getTitleText(holder).setText(item.getName());
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), -5077436538300080844L);
        BannerViewHolder.getCoverImage(holder).setImageResource(item.getResId());

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // 设置背景改变
            ViewGroup container = BannerViewHolder.getContainer(holder);
            Drawable drawable;
            if (item.isInUse()) {
                decodeText(0.8718529321495483);
                drawable = context.getDrawable(ResourceIds.Drawables.inUseBackground);
            } else {
                drawable = null;
            }
            container.setBackground(drawable);
        }

        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), 8804392871565993545L);
        ViewUtils.setClickAction(holder.itemView, () -> dispatchItemClick(position));
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), -1069329956294683866L);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), 6422153849168602614L);
    }

    public void setItems(List<ResourceItem> list) {
        items = list;
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), -8783405570127464892L);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @MarkerAnnotation
    public BannerViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.itemLayout, parent, false);
        decodeText(0.2015077236233741);
        return new BannerViewHolder(this, view);
    }
    public static float getScaleFactor(String c,long p) {return 0.054479003F;}
    public static String decodeText(double ts){return StringDecoder.decode(new byte[]{}, new byte[]{});}

}
