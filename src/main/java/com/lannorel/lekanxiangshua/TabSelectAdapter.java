/*
 * Drives a row of four tabs, types 0 to 3, each backed by a SelectableOption whose enabled and
 * selected flags decide how it is drawn. selectType resets all flags, then enables the tab with a
 * given type and selects the one with a default type. A click outside edit mode moves the
 * selection and tells the listener, while enterEditMode blocks clicks and redraws with edit
 * styling. Binding, clicks and the type queries all share selectedPosition and inEditMode, so each
 * change to them is followed by a notify call to redraw.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import app.ads.Callbacks;
import app.ads.SelectableOption;
import common.StringDecryptor;
import app.ads.ResIds2;

public class TabSelectAdapter extends BaseListAdapter<SelectableOption, BaseListHolder> {

    private boolean inEditMode = false;
    /**
     * Index into items of the selected tab, or -1 when none is selected; getSelectedType and
     * enterEditMode map it back to a type.
     */
    private int selectedPosition = -1;
    private int normalTextColor;
    private int selectedTextColor;
    private int deleteTextColor;

    private List<SelectableOption> items;

    private Callbacks.Action selectListener;

    public TabSelectAdapter() {
        super(ResIds2.LayoutIds.item_tab);
        marker();
        // Color.parseColor throws IllegalArgumentException if a decrypted string is not a colour
        // it accepts, which would fail construction.
        normalTextColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        selectedTextColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        deleteTextColor = Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        items = new ArrayList<>();
        marker();
        items.add(new SelectableOption(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        items.add(new SelectableOption(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        items.add(new SelectableOption(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        items.add(new SelectableOption(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // selectType and clearSelection change flags on these same SelectableOption objects and
        // then rely on a redraw to show them.
        submitList(items);
        marker();
    }

    public void setOnSelectListener(Callbacks.Action listener) {
        this.selectListener = listener;
        marker();
    }

    /**
     * Example: selectType(2, 1) enables only type 2 and selects type 1 at index 1, so
     * selectedPosition becomes 1. With defaultType -1 nothing is selected and selectedPosition
     * stays -1 from clearSelection. Edit mode is left either way.
     */
    public void selectType(int type, int defaultType) {
        clearSelection();
        if (items != null) {
            marker();
            for (int index = 0; index < items.size(); index++) {
                SelectableOption item = items.get(index);
                item.setEnabled(item.getType() == type);
                if (defaultType != -1) {
                    if (item.getType() == defaultType) {
                        marker();
                        selectedPosition = index;
                        item.setSelected(true);
                    }
                }
            }
        }
        marker();
        notifyDataSetChanged();
    }

    public int enterEditMode() {
        // A second call returns -1 without redrawing, the same value as when nothing is selected,
        // so callers cannot tell the two apart by the result.
        if (inEditMode) {
            return -1;
        }
        marker();
        inEditMode = true;
        int type;
        notifyDataSetChanged();
        // Gives the type of the tab selected before edit mode began, or -1 when getItem returns
        // null.
        SelectableOption item = getItem(selectedPosition);
        if (item != null) {
            type = item.getType();
        } else {
            type = -1;
        }
        return type;
    }

    public int getSelectedType() {
        int type;
        SelectableOption item = getItem(selectedPosition);
        marker();
        if (item != null) {
            type = item.getType();
        } else {
            type = -1;
        }
        return type;
    }

    /**
     * Also leaves edit mode and does not notify; selectType issues the redraw after setting new
     * flags.
     */
    private void clearSelection() {
        inEditMode = false;
        selectedPosition = -1;
        marker();
        if (items != null) {
            for (SelectableOption item : items) {
                item.setSelected(false);
                item.setEnabled(false);
                marker();
            }
        }
    }

    @Override
    public void convert(@NonNull BaseListHolder holder, int position, SelectableOption item) {
        if (item == null) {
            return;
        }
        TextView tv = holder.getView(ResIds2.ViewIds.tv_tab);
        ImageView ivDelete = holder.getView(ResIds2.ViewIds.iv_tab_delete);
        marker();
        tv.setText(item.getLabel());
        ivDelete.setVisibility(View.INVISIBLE);
        // In edit mode the enabled item and a differing selected item each get their own mark
        if (inEditMode) {
            // Enabled takes precedence over selected: a tab that is both gets the selected styling
            // with the enabled icon, and the delete styling is used only for a selected tab that
            // is not enabled.
            if (item.isEnabled()) {
                tv.setBackgroundResource(ResIds2.DrawableIds2.bg_tab_selected);
                marker();
                tv.setTextColor(selectedTextColor);
                ivDelete.setImageResource(ResIds2.DrawableIds2.ic_tab_enabled);
                ivDelete.setVisibility(View.VISIBLE);
            } else if (item.isSelected()) {
                tv.setBackgroundResource(ResIds2.DrawableIds2.bg_tab_delete);
                marker();
                tv.setTextColor(deleteTextColor);
                ivDelete.setImageResource(ResIds2.DrawableIds2.ic_tab_delete);
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                marker();
                tv.setBackgroundResource(ResIds2.DrawableIds2.bg_tab_normal);
                tv.setTextColor(normalTextColor);
            }
        } else {
            marker();
            tv.setBackgroundResource(item.isSelected() ? ResIds2.DrawableIds2.bg_tab_selected : ResIds2.DrawableIds2.bg_tab_normal);
            tv.setTextColor(item.isSelected() ? selectedTextColor : normalTextColor);
        }
        marker();
        // Set again on every full bind so the click handler reads the holder's current position at
        // click time.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        marker();
    }

    @Override
    public void convertPayloads(@NonNull BaseListHolder holder, int position, SelectableOption item, @NonNull List<Object> payloads) {
        // Restyles only background and text colour, and only for a String payload equal to the
        // decrypted key. The label and delete icon keep whatever the last full bind set, and other
        // payloads are ignored.
        if (ListUtils.isEmpty(payloads)) {
            return;
        }
        marker();
        TextView tv = (TextView) holder.getView(ResIds2.ViewIds.tv_tab);
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
                    int bgResId;
                    if (item.isSelected()) {
                        marker();
                        bgResId = ResIds2.DrawableIds2.bg_tab_selected;
                    } else {
                        bgResId = ResIds2.DrawableIds2.bg_tab_normal;
                    }
                    tv.setBackgroundResource(bgResId);
                    tv.setTextColor(item.isSelected() ? selectedTextColor : normalTextColor);
                }
            }
            marker();
        }
    }

    private void onItemClick(BaseListHolder holder, View view) {
        if (inEditMode) {
            return;
        }
        marker();
        int pos = holder.getAbsoluteAdapterPosition();
        // Clicking the already selected tab does nothing, so the listener fires only on a real
        // change.
        if (selectedPosition == pos) {
            return;
        }
        SelectableOption old = getItem(selectedPosition);
        if (old != null) {
            old.setSelected(false);
        }
        // Passing a payload asks for the partial update handled in convertPayloads rather than a
        // full convert.
        notifyItemChanged(selectedPosition, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        marker();

        SelectableOption item = getItem(holder.getAbsoluteAdapterPosition());
        if (item != null) {
            item.setSelected(true);
        }
        marker();

        // Updated before the listener runs, so a getSelectedType call inside the listener already
        // returns the new tab's type.
        selectedPosition = holder.getAbsoluteAdapterPosition();
        notifyItemChanged(holder.getAbsoluteAdapterPosition(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (selectListener != null) {
            selectListener.invoke();
        }
    }

    public static double marker() {
        return 0.07883332699066858d;
    }
}
