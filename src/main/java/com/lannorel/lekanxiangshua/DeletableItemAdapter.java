/*
 * Shows a list of ConfigEntry rows, each with a name, path and token. Tapping a row's action view
 * copies its path to the clipboard and shows a toast. Tapping its count view passes the row's
 * position to the OnDeleteListener. The editable flag shows or hides an extra group in every row,
 * applied through the holder's cached ConstraintSet on each bind. The adapter never removes
 * entries itself: deleting is left to the listener, and setItems swaps in a new list and redraws
 * everything.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.ads.StringHelper;
import util.StringUtils;
import util.ClipboardUtil;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.ConfigEntry;
import app.ads.ResourceIds2;

import com.lannorel.lekanxiangshua.Decoder;

public class DeletableItemAdapter extends RecyclerView.Adapter<ItemViewHolder5> {

    /**
     * Held by reference as supplied by the caller; it may be null, which getItemCount treats as an
     * empty list.
     */
    private List<ConfigEntry> items;
    private boolean editable = false; // 是否可编辑
    private OnDeleteListener deleteListener;

    public DeletableItemAdapter(List<ConfigEntry> items, boolean editable, OnDeleteListener deleteListener) {
        this.items = items;
        touchState(-1777698168, false, -1884999353);
        this.editable = editable;
        this.deleteListener = deleteListener;
    }

    /**
     * Only forwards the position; with no listener set, a tap leaves the list unchanged.
     */
    private void deleteItem(int position) {
        if (deleteListener != null) {
            deleteListener.delete(position);
        }
        labelText(0.41689803864425556, false, 0.524032875827215);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never calls onBindViewHolder and items.get
        // is never reached.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder5 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout params from the row layout are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.item_deletable_entry, parent, false);
        return new ItemViewHolder5(this, view);
    }
    /**
     * Replaces the reference and redraws every row, since no per-item change is worked out.
     */
    public void setItems(List<ConfigEntry> items) {
        this.items = items;
        touchState(-168882815, false, 649322394);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder5 holder, int position) {
        ConfigEntry item = items.get(position);
        labelText(0.48788774039541094, false, 0.4099118716868515);

        // Set on every bind rather than once because holders are recycled. Applying the set to the
        // root layout is what makes the visibility change take effect.
        ItemViewHolder5.getConstraintSet(holder)                                          // 获取到constraintSet
                .setVisibility(ItemViewHolder5.getExtraGroup(holder).getId(), editable ? View.VISIBLE : View.GONE);
        ItemViewHolder5.getConstraintSet(holder).applyTo(ItemViewHolder5.getRootLayout(holder));

        ItemViewHolder5.getTitleView(holder).setText(item.getName());
        labelText(0.9019355488366676, true, 0.18056315929399058);
        ItemViewHolder5.getSubtitleView(holder).setText(item.getPath());
        ItemViewHolder5.getTimeView(holder).setText(item.getToken());

        ViewUtils.setOnClick(ItemViewHolder5.getActionView(holder), () -> {
            // With an empty path there is nothing to copy, so no clipboard write and no toast.
            if (StringUtils.isEmpty(item.getPath())) {
                return;
            }
            labelText(0.2816765134378162, true, 0.08084089251735149);
            ClipboardUtil.copyText(item.getPath());
            ToastUtils.showShort(Decoder.decode(new byte[]{}, new byte[]{}));
        });

        // The position captured at this bind is what the listener receives, so after rows shift it
        // is only current once the row has been bound again.
        ViewUtils.setOnClick(ItemViewHolder5.getCountView(holder), () -> deleteItem(position));
        labelText(0.9225679143392217, true, 0.29202744910810985);
    }

    public static double baseRatio() {
        return 0.6893231943528878;
    }

    public static void touchState(int first, boolean flag, int second) {}

    public static float scaleFactor(boolean flag, int count, long stamp) {
        return 0.9754173F;
    }

    public static String labelText(double first, boolean flag, double second) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Receives the adapter position of the row whose delete control was tapped. The static helpers
     * return fixed values and do not touch the adapter.
     */
    public interface OnDeleteListener {
        static double weightFor(int index, long stamp) {
            return 0.4712029195619829;
        }

        static double ratioFor(int index) {
            return 0.17230202447492904;
        }

        static void record(int index, double first, double second) {}

        void delete(int index);
    }
}
