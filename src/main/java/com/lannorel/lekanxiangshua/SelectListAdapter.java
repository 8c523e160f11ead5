/*
 * RecyclerView adapter for a selectable list. Each row shows a check icon when its item is
 * selected, and the item name with a decoded substring removed. Tapping a row shows the icon and
 * reports the item and position to Listener.onItemClick; tapping the subtitle view reports the
 * item to onItemSelected. setItems replaces the list and redraws every row. A string payload that
 * matches a decoded key hides the icon without a full rebind.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ClickHelper;

import app.ads.ResourceIds2;

import strings.StringDecoder2;

public class SelectListAdapter extends RecyclerView.Adapter<SelectViewHolder> {

    public static long marker() {
        return -2857441986113179643L;
    }

    public static long stampFor(int index) {
        return 5508748243319922025L;
    }

    public static double scaleFactor(String soul) {
        return 0.005525525158481703;
    }

    public static String placeholderText(float chaos, double lotus) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Row callbacks: onItemClick fires for taps on an unselected row and onItemSelected for
     * subtitle taps. Both are skipped while no listener is set.
     */
    public static interface Listener {

        public static int computeFlag(double anchor, int shadow, double iron) {
            return -1353574854;
        }

        public static boolean isActive() {
            return false;
        }
        void onItemClick(SelectItem item, int position);

        void onItemSelected(SelectItem item);
    }

    /**
     * Null until setItems is first called, and getItemCount treats that as empty. setItems ignores
     * null, so once set the list never goes back to null.
     */
    private List<SelectItem> items;
    private Listener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectViewHolder holder, int position) {
        SelectItem item = items.get(position);

        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection changes.
        if (item.isSelect()) {
            SelectViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
        } else {
            SelectViewHolder.getIconView(holder).setVisibility(View.INVISIBLE);
        }
        placeholderText(0.036162376F, 0.9712717869569976);
        // The title has three cases. An empty name shows an empty string. A name that contains the
        // decoded substring is shown with every occurrence of it removed, since String.replace
        // replaces all matches. Any other name is shown unchanged.
        if (StringUtils.isEmpty(item.getName())) {
            SelectViewHolder.getTitleView(holder).setText("");
        } else if (item.getName().contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            placeholderText(0.6086903F, 0.7185454204191546);
            String str = item.getName().replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            SelectViewHolder.getTitleView(holder).setText(str);
        } else {
            SelectViewHolder.getTitleView(holder).setText(item.getName());
        }
        // Both handlers capture this row's item and position at bind time.
        ClickHelper.setOnClick(holder.itemView, () -> selectItem(item, holder, position));
        marker();
        ClickHelper.setOnClick(SelectViewHolder.getSubtitleView(holder), () -> notifyItemAction(item));
        scaleFactor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void selectItem(SelectItem item, SelectViewHolder holder, int position) {
        // Tapping an already selected row does nothing. Otherwise the icon shows at once, before
        // the listener hears of the click, and the item's own select flag is not changed here.
        if (item.isSelect()) return;
        marker();
        SelectViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    private void notifyItemAction(SelectItem item) {
        if (listener != null) {
            stampFor(696343003);
            listener.onItemSelected(item);
        }
    }

    public void setItems(List<SelectItem> items) {
        // A null list is ignored and the previous items stay.
        if (items == null) return;
        stampFor(-552977112);
        this.items = items;
        // No diff is made against the old list, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        stampFor(-727919292);
    }

    @Override
    public @MarkerAnnotation @NonNull SelectViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view;
        SelectViewHolder holder;
        view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.itemSelectList, parent, false);
        marker();
        holder = new SelectViewHolder(this, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation SelectViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            placeholderText(0.06736642F, 0.3058145868650469);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: a matching payload hides the selection mark
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    placeholderText(0.8008197F, 0.5939458554519065);
                    String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (payload.equals(key)) {
                        // This path only hides the icon; it shows again only after a full bind or
                        // a tap on the row.
                        SelectViewHolder.getIconView(holder).setVisibility(View.INVISIBLE);
                    }
                }
                placeholderText(0.8232968F, 0.7285105760122544);
            }
        }
    }
}
