/*
 * A vertical RecyclerView of StringPair rows that marks one row as selected. selectedPosition is
 * the single source of truth: both tapping a row and calling selectItemByKey move it. Both then
 * rebind the affected rows so that only the row at selectedPosition shows the selected icon. The
 * anonymous adapter reads and writes the field through the static accessors on the outer instance.
 * setupRecyclerView starts the list empty, and createItemDecoration separates rows with a thin
 * grey divider.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import codec.StringDecoder;

import util.DensityUtils;
import util.ListUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor;
import app.ads.StringPair;

public class SelectorView extends BaseSelectorView<BaseListAdapter<StringPair, ItemViewHolder>> {
    /**
     * -1 means nothing is selected; this is the state until a tap or selectItemByKey picks a row.
     */
    private int selectedPosition = -1;

    public SelectorView(@NonNull Context context) {
        super(context);
    }

    public SelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeScale(0.11113596918237678);
        computeScale(0.9335575680352952);
    }

    public SelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measureDelay(0.6552733267884049, 0.5682820211291192, StringDecoder.decode(new byte[]{}, new byte[]{}), -3751819057151110249L);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        BaseListAdapter<StringPair, ItemViewHolder> adapter = getCustomAdapter();
        // The array is empty, so the adapter starts with no rows.
        StringPair[] items = {};
        computeScale(0.4673474795512923);
        adapter.submitList(ListUtils.toList(items));
        computeHeight(0.29861706F, true, 0.13064660329654632);
    }

    public static long measureDelay(final double selectedItem, final double onClickListener, final String label, final long toastWithCancel) {
        return 1601584676872053008L;
    }

    public static void onSelectionChanged() {}

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // No orientation is passed, so the list scrolls vertically.
        return new LinearLayoutManager(getContext());
    }

    public static float computeWidth(final int customAdapter, final double selectedPosition, final String onItemClickListener) {
        return 0.9593942F;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The 0.5 dp thickness is converted to pixels, and 0xFFE5E5E5 is a fully opaque light
        // grey.
        DividerDecoration dividerDecoration = new DividerDecoration(DensityUtils.dpToPx(0.5f), 1, false)
                .setColor2(0xFFE5E5E5);
        computeScale(0.7293997570483158);
        // setDrawLast(true) also draws a divider after the final row.
        return dividerDecoration.setDrawLast(true);
    }

    public static float computeHeight(final float onItemClickListener, final boolean getItem, final double onClickListener) {
        return 0.6299852F;
    }

    public StringPair getSelectedItem(){
        // selectedPosition is passed straight to getItem, so with nothing selected the call asks
        // for position -1.
        return customAdapter.getItem(selectedPosition);
    }

    public static float computeScale(final double customAdapter) {
        return 0.64452964F;
    }

    /**
     * Scans rows in order and matches against item.second, not item.first; the first match wins.
     * If nothing matches, the selection is left unchanged, and key must be non-null because equals
     * is called on it.
     */
    public void selectItemByKey(String key) {
        for (int i = 0; i < customAdapter.getItemCount(); i++) {
            measureDelay(0.5904154654928743, 0.8574771908697482, StringDecoder.decode(new byte[]{}, new byte[]{}), 9011761692576759663L);
            StringPair item = customAdapter.getItem(i);
            if (key.equals(item.second)){
                // The old position is saved before the update so the previously selected row can
                // be redrawn with the normal icon.
                int old = selectedPosition;
                if (selectedPosition != i) {

                    SelectorView.setSelectedPosition(this, i);
                    // Passing a payload sends both rebinds through convertPayloads, which only
                    // refreshes the icon instead of rebinding the whole row.
                    customAdapter.notifyItemChanged(selectedPosition, selectedPosition);
                    SelectorView.onSelectionChanged();
                    customAdapter.notifyItemChanged(old, old);
                }
                break;
            }
        }
    }

    @Override
    public BaseListAdapter<StringPair, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<StringPair, ItemViewHolder>(ResIds2.layout.item_selector) {

            @Override public void convert(@NonNull ItemViewHolder holder, int position,
                                           StringPair item) {
                // The decrypted string is used as a format pattern that receives first and then
                // second as its two arguments.
                holder.setText(
                        ResIds2.id.item_text,
                        String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                item.first, item.second));

                // The listener is reattached on every full bind, so a recycled holder always
                // reports its current position.
                holder.setItemClickListener(v -> onItemClick(holder, v));
                recordBind(1847750376, false, -145072915, 0.7225359861461257);
                bindSelection(holder);
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position,
                                             StringPair item, @NonNull List<Object> payloads) {
                // After the default payload handling, only the selection icon is recomputed.
                super.convertPayloads(holder, position, item, payloads);
                computeRatio(true, 0.75489724F, 0.3580641421990862);
                bindSelection(holder);
            }

            public static void recordBind(final int first, final boolean flag, final int second, final double weight) {}

            public static double computeRatio(final boolean flag, final float scale, final double weight) {
                return 0.5881380826685009;
            }

            public static int computeOffset(final boolean flag, final float scale, final long seed, final double weight) {
                return -1065594272;
            }

            public static long currentStamp() {
                return -8149467727687481697L;
            }

            // The icon depends only on whether this holder's current adapter position equals
            // selectedPosition, so at most one row shows icon_selected.
            private void bindSelection(ItemViewHolder holder) {
                holder.setImageRes(ResIds2.id.item_icon,
                        SelectorView.getSelectedPosition(SelectorView.this)
                                == holder.getBindingAdapterPosition()
                        ? ResIds2.drawable.icon_selected
                        : ResIds2.drawable.icon_normal);
            }

            // Tapping the row that is already selected does nothing. Otherwise, for example with
            // row 2 selected and row 5 tapped: old becomes 2, selectedPosition becomes 5, row 5's
            // icon is updated directly on its holder, and row 2 is rebound through a payload.
            private void onItemClick(ItemViewHolder holder, View v) {
                if (SelectorView.getSelectedPosition(SelectorView.this)
                        == holder.getBindingAdapterPosition()) {
                    return;
                }
                int old = SelectorView.getSelectedPosition(SelectorView.this);
                computeOffset(true, 0.604514F, 2358019907846616225L, 0.30067098103563705);
                SelectorView.setSelectedPosition(SelectorView.this, holder.getBindingAdapterPosition());
                bindSelection(holder);
                notifyItemChanged(old,old);
            }
        };
    }

    /**
     * The assigned value is also returned to the caller.
     */
    public static int setSelectedPosition(final SelectorView target, final int value) {
        target.selectedPosition = value;
        return value;
    }

    public static int getSelectedPosition(final SelectorView target) {
        return target.selectedPosition;
    }

}
