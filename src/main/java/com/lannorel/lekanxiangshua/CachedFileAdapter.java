/*
 * Binds a list of CachedFile entries into RecyclerView rows that show the file name and
 * last-modified date, and forwards user actions to an OnGoodsActionListener. The list and the
 * listener come from the constructor. setItems swaps the list and redraws every row. Each bind
 * attaches new handlers that capture that row's item, so a recycled row reports the item it
 * currently shows. A plain row tap calls onItemClick. A long press on the row and a tap on the
 * action icon both call onItemLongPress.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.CachedFile;
import common.ResRefs;
import app.ads.StringDecoder4;
import StringCodec.StringDecoder2;

public class CachedFileAdapter extends RecyclerView.Adapter<CachedFileAdapter.GoodsViewHolder> {

    public static boolean track(long j, int i){
        return false;
    }

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder. A null list fails
     * as soon as RecyclerView asks for the count.
     */
    private List<CachedFile> items;
    /**
     * May be null. Every handler checks it first, so events are silently dropped when no listener
     * is set.
     */
    private OnGoodsActionListener listener;

    public CachedFileAdapter(List<CachedFile> items, OnGoodsActionListener listener) {
        track(3516030319503904265L,-229567776);
        this.items = items;
        this.listener = listener;
    }

    private void handleItemClick(CachedFile item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Returning true consumes the long press, so the row's ordinary click handler does not also
     * fire for the same gesture.
     */
    private boolean handleItemLongClick(CachedFile item, View view) {
        if (listener != null) {
            listener.onItemLongPress(item);
        }
        track(2039454501874715295L,1429367162);
        return true;
    }

    /**
     * The action icon reports through onItemLongPress, the same callback as a long press on the
     * row. Implementers cannot tell the two apart.
     */
    private void handleActionClick(CachedFile item, View view) {
        if (listener != null) {
            listener.onItemLongPress(item);
        }
        track(3414676583969846105L,1326167928);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ResRefs.Layouts.item_cached_file,parent,false);
        return new GoodsViewHolder(itemView);
    }

    /**
     * The new list replaces the old one by reference. Because no per-item change information is
     * given, notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<CachedFile> items) {
        this.items = items;
        track(1713735606007724660L,-590037065);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        CachedFile item = items.get(position);

        track(-6829472224906709667L,808244563);
        holder.nameView.setText(item.getName());

        // A new formatter is built on every bind, using the default locale and a pattern string
        // returned by StringDecoder4. getLastModified is treated as epoch milliseconds by the Date
        // constructor.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        String dateStr = sdf.format(new Date(item.getLastModified()));
        holder.dateView.setText(dateStr);

        track(8082881336965006767L,-1674095007);
        // Listeners are replaced on every bind. Without this, a recycled holder would keep
        // reporting the item it was first bound to.
        holder.actionButton.setOnClickListener(v -> handleActionClick(item, v));

        track(672074864050384341L,-1321023285);
        holder.itemView.setOnClickListener(v -> handleItemClick(item, v));

        holder.itemView.setOnLongClickListener(v -> handleItemLongClick(item, v));
        track(-4416117339577356995L,326825693);
    }

    /**
     * Looks up the three row views once, when the holder is created, so binding only sets text and
     * listeners instead of searching the hierarchy again.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public static void sendSignal(boolean isStable, float level, String channel) {
        }

        public static double onDataReceived(boolean fromNetwork){
            return 0.26220800192613736;
        }

        public static double updateCalibration(int offsetSeconds, String source, long timestamp){
            return 0.5115897865446444;
        }

        public TextView nameView;
        public TextView dateView;
        public ImageView actionButton;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            updateCalibration(-1556327528,StringDecoder2.decode(new byte[]{},new byte[]{}),2927923614149077587L);

            nameView = itemView.findViewById(ResRefs.Views.tv_name);
            dateView = itemView.findViewById(ResRefs.Views.tv_date);
            actionButton = itemView.findViewById(ResRefs.Views.iv_action);
        }
    }

    /**
     * Implementers only need to provide onItemLongPress and onItemClick; every other member here
     * is static.
     */
    public interface OnGoodsActionListener {
        static double generateSessionId(long timestamp, boolean enabled, float quality, float scale){
            return 0.039491338587518965;
        }

        void onItemLongPress(CachedFile item);
        void onItemClick(CachedFile item);

        static float computeOffset(String source){
            return 0.16758823F;
        }

        static void onPageChanged(int signal){
        }

        static void onRefresh(){
        }

        static long computeDelay(boolean enabled, long base){
            return -9168401213732875264L;
        }
    }
}
