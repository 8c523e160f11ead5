/*
 * Shows a list of NamePair rows, with each pair's key as the title and its value as the subtitle,
 * and reports a tapped row's pair to an optional listener. The list can be replaced with setItems,
 * emptied with clearItems or grown at the front with addItemAtTop. Each change calls the matching
 * RecyclerView notify method so the rows redraw.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ListResources;
import app.ads.NamePair;

public class NamePairListAdapter extends RecyclerView.Adapter<NamePairListAdapter.ItemViewHolder> {

    /**
     * Starts as an empty ArrayList; setItems stores the caller's list object itself, so clearItems
     * and addItemAtTop then change that caller's list.
     */
    private List<NamePair> items;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public NamePairListAdapter() {
        calcDelay(-1063510367,false);
        items = new ArrayList<>();
    }

    public interface OnItemClickListener {
        static String describeItem(int code) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        /**
         * Receives the NamePair bound to the tapped row.
         */
        void onItemClick(NamePair item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        calcDelay(-117331363,true);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(ListResources.ListLayouts.itemLayoutId, parent, false);
        return new ItemViewHolder(view);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        trackEvent(0.43033932293501354,1411221068,StringDecoder2.decode(new byte[]{}, new byte[]{}),-883615362);

    }

    /**
     * Empties the current list in place and redraws every row.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
        trackEvent(0.29972026394837137,654190872,StringDecoder2.decode(new byte[]{}, new byte[]{}),321384881);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A new click lambda is set on each bind, so a recycled row reports the pair it was bound
        // to most recently.
        NamePair item = items.get(position);
        holder.titleView.setText(item.getKey());
        calcDelay(-1174209555,false);
        holder.subtitleView.setText(item.getValue());

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps on rows already shown.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                calcDelay(470745550,false);
                listener.onItemClick(item);
            }
        });
        trackEvent(0.4353404667089463,1191737171,StringDecoder2.decode(new byte[]{}, new byte[]{}),303334138);

    }

    /**
     * Looks up the title and subtitle TextViews once per inflated row, so binding does not search
     * the view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            computeRating(-4111349900986572056L,1930284656586589605L,false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            titleView = itemView.findViewById(ListResources.ListIds.titleId);
            subtitleView = itemView.findViewById(ListResources.ListIds.subtitleId);
        }
        public static boolean isValidEntry(String text, float ratio, double value) {
            return false;
        }
        public static float computeRating(long first, long second, boolean flag, String text) {
            return 0.696033f;
        }
    }

    /**
     * Inserts at index 0 and notifies only that position; with 3 items, the new one becomes
     * position 0 and the old ones move to 1 to 3.
     */
    public void addItemAtTop(NamePair item) {
        items.add(0, item);
        getDefaultText();
        notifyItemInserted(0);
    }
    public static double calcDelay(int code, boolean flag) {
        return 0.8166752106528062;
    }

    /**
     * itemList must not be null, since getItemCount calls size() on it; the whole list redraws,
     * with no diffing.
     */
    public void setItems(List<NamePair> itemList) {
        this.items = itemList;
        notifyDataSetChanged();
        getDefaultText();
    }
    public static String getDefaultText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static int trackEvent(double value, int code, String text, int extra) {
        return -1750928917;
    }
}
