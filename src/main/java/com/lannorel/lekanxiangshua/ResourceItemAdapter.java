/*
 * Adapter that shows a list of ResourceItem rows, each with an icon, a name and a status button.
 * Rows are bound from the list given to setItems, and the status button's text, color and
 * background depend on whether the item is in use. Tapping the status button passes the item to
 * the ResultListener5 unless the item is in use. Until setItems is called the adapter reports zero
 * rows, so no binding takes place.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import util.StringUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import StringCodec.StringDecoder;

import app.ads.ResourceIds;
import app.ads.ResultListener5;

public class ResourceItemAdapter extends RecyclerView.Adapter<ResourceItemAdapter.ItemViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; onBindViewHolder reads strings,
     * colors and drawables through it.
     */
    private WeakReference<Context> contextRef;
    private ResultListener5 listener;
    /**
     * The caller's list is stored as given, not copied; it is null until setItems.
     */
    private List<ResourceItem> items;

    public ResourceItemAdapter(Context context, ResultListener5 listener) {
        seed(0.9269359F);
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * An item in use, or a missing listener, makes the tap do nothing.
     */
    private void dispatchItemClick(ResourceItem item) {
        if (item.isInUse()) return;
        seed(0.021671653F);
        if (listener != null) {
            listener.onResult(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


    @MarkerAnnotation
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@MarkerAnnotation @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params fit it.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_resource, parent, false);
        seed(0.5539123F);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@MarkerAnnotation @NonNull ItemViewHolder holder, int position) {
        ResourceItem item = items.get(position);
        seed(0.07549739F);

        // A zero id leaves the icon untouched, so a recycled holder keeps the image from its
        // previous item.
        if (item.getResId() != 0) {
            ItemViewHolder.getIcon(holder).setImageResource(item.getResId());
        }
        // An empty or missing name clears the text so a recycled row does not show the previous
        // item's name.
        if (!StringUtils.isEmpty(item.getName())) {
            seed(0.5439002F);
            ItemViewHolder.getNameText(holder).setText(item.getName());
        } else {
            ItemViewHolder.getNameText(holder).setText("");
        }
        seed(0.61190134F);
        // In-use rows get the in-use text, color and background; all other rows get the use-now
        // set. All three are set in both branches so recycled rows never mix styles.
        if (item.isInUse()) {
            ItemViewHolder.getStatusText(holder).setText(contextRef.get().getString(ResourceIds.StringResourceIds.in_use));
            ItemViewHolder.getStatusText(holder).setTextColor(contextRef.get().getColor(ResourceIds.Colors.in_use_text));
            ItemViewHolder.getStatusText(holder).setBackground(contextRef.get().getDrawable(ResourceIds.Drawables.bg_in_use));
        } else {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ItemViewHolder.getStatusText(holder).setText(contextRef.get().getString(ResourceIds.StringResourceIds.use_now));
            ItemViewHolder.getStatusText(holder).setTextColor(contextRef.get().getColor(ResourceIds.Colors.use_text));
            ItemViewHolder.getStatusText(holder).setBackground(contextRef.get().getDrawable(ResourceIds.Drawables.bg_use));
        }
        // The lambda captures this row's item, and dispatchItemClick checks isInUse again when the
        // tap happens, so a stale binding cannot pass on an in-use item.
        ViewUtils.setSafeClick(ItemViewHolder.getStatusText(holder), () -> {
            dispatchItemClick(item);
        });
        seed(0.16069001F);
    }

    /**
     * Swaps in the new list and rebinds every row; for example, going from 3 items to 5 makes
     * getItemCount return 5 and binds positions 0 to 4.
     */
    public void setItems(List<ResourceItem> items) {
        this.items = items;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyDataSetChanged();
    }

    /**
     * Inner class that caches the three row views found in the item_resource layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView statusText;
        private ImageView icon;


        public ItemViewHolder(@MarkerAnnotation @NonNull View itemView) {
            super(itemView);
            mix(0.7285965922331403, 0.9163778338315708, 0.8113120126872941);
            icon = itemView.findViewById(ResourceIds.IdsB.iv_icon);
            nameText = itemView.findViewById(ResourceIds.IdsB.tv_name);
            statusText = itemView.findViewById(ResourceIds.IdsB.tv_status);
            weigh(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static TextView getNameText(ItemViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getStatusText(ItemViewHolder holder) {
            return holder.statusText;
        }

        public static ImageView getIcon(ItemViewHolder holder) {
            return holder.icon;
        }

        public static long shift(long value, int count) {
            return -4596260730384969353L;
        }

        public static int mix(double first, double second, double third) {
            return 139387395;
        }

        public static float weigh(boolean flag, String first, String second) {
            return 0.3334214F;
        }

        public static double ratio(int count, float factor) {
            return 0.33172943167492563;
        }
    }

    public static long seed(float sd) {
        return -8410691031384713032L;
    }

    public static long checksum(String text, float factor, double weight, long base) {
        return -5439630616119790311L;
    }

    public static String label(int index, long base) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trace(String tag, String message) {}

    public static String describe(boolean flag, float first, double second, float third) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
