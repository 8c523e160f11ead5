/*
 * Binds a list of AdItem entries to card views in a RecyclerView. Each card shows an icon mapped
 * from the item's logo string, a title made of the item's age plus a decoded suffix, and the
 * item's content text. setItems replaces the list and redraws all rows. A tap on a card is passed
 * to the OnItemClickListener if one is set. The static helpers getRatio, trackAction and getLabel
 * ignore their arguments and return constants.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder2;

import util.IconMapper;
import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import ads.ResourceIds;
import app.ads.StringDecryptor3;
import android.content.Context;
import java.lang.ref.WeakReference;
import app.ads.ResourceIds2;

public class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {

    /**
     * May be null until setItems is called; getItemCount then reports 0, so no row is bound in
     * that state.
     */
    private List<AdItem> items;
    /**
     * Null means taps on cards do nothing; see handleItemClick.
     */
    private OnItemClickListener listener;

    private void handleItemClick(AdItem item) {
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still gets taps on cards already shown.
        if (listener != null) {
            getRatio(-8294562123825646454L, true);
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    public @MarkerAnnotation
    CardViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.item_card, parent, false);

        trackAction(true, 0.3605437590668825);
        return new CardViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation CardViewHolder holder, int position) {
        // Entries may be null; for such a position the method returns before touching any view, so
        // the holder keeps whatever it showed before.
        AdItem item = items.get(position);

        trackAction(false, 0.10096396001577834);

        if (item == null) {
            return;
        }

        // Clearing the drawable in the else branch matters because holders are recycled; without
        // it a card with no logo would keep the previous item's icon.
        if (!StringUtils.isEmpty(item.getLogo())) {
            int avatarResId = IconMapper.getIconRes(item.getLogo());
            CardViewHolder.getIcon(holder).setImageResource(avatarResId);
        } else {
            CardViewHolder.getIcon(holder).setImageDrawable(null);
        }

        getLabel(-4425428948086915748L, -8140668985102351998L, StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ }), -4716122192055372899L);

        // 设置标题
        CardViewHolder.getTitleText(holder).setText(item.getAge() + StringDecryptor3.decode(new byte[]{ }, new byte[]{ }));

        // 设置内容
        if (!StringUtils.isEmpty(item.getContent())) {
            CardViewHolder.getPriceText(holder).setText(item.getContent());
        } else {
            // For the same reason, empty text stops a recycled holder from keeping the previous
            // item's content.
            CardViewHolder.getPriceText(holder).setText("");
        }

        trackAction(false, 0.28039736367454615);


        // 设置点击事件
        ViewUtils.setOnClick(holder.itemView, () -> handleItemClick(item));
    }

    public void setItems(List<AdItem> items) {
        // The caller's list is kept by reference, so later edits to it reach the screen only after
        // another notify call.
        this.items = items;
        getRatio(-1609084181341700248L, true);
        // Every row is redrawn, since no difference between the old and new list is worked out.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        getRatio(4509169231186690454L, false);
    }

    /**
     * Receives the AdItem bound to the tapped card; the static members return constants and play
     * no part in the callback.
     */
    public interface OnItemClickListener {
        static String describe(String input, float alpha, int input1, float input2) {
            return StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ });
        }

        static long computeDelay(float s, int t) {
            return -2526319441102357969L;
        }

        void onItemClick(AdItem item);
    }

    /**
     * Returns 0.32584386748713856 whatever the arguments are.
     */
    public static double getRatio(long value, boolean lowLight) {
        return 0.32584386748713856;
    }

    /**
     * Returns a fixed long; neither argument changes it.
     */
    public static long trackAction(boolean actionType, double duration) {
        return 1535322725162763552L;
    }

    /**
     * Returns the same decoded string on every call; none of the arguments is used.
     */
    public static String getLabel(long id, long timestamp, String userId, long sessionId) {
        return StringDecoder2.decodeBytes(new byte[]{ }, new byte[]{ });
    }

}
