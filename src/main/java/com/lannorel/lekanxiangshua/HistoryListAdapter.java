package com.lannorel.lekanxiangshua;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.ResIds2;
import app.ads.TodoItem2;
import image.ImageLoader;

/**
 * Scan history rows: the picture, the recognised name and, in manage mode, a check mark.
 */
public class HistoryListAdapter extends BaseListAdapter<TodoItem2, BaseViewHolder> {
    private boolean selectionMode;

    public HistoryListAdapter() {
        super(R.layout.item_scan_history);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, TodoItem2 item) {
        if (item == null) return;
        holder.setText(ResIds2.ViewIds.coverTextId, item.getDisplayText());
        ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.coverId), item.getTitle());
        bindCheck(holder, item);
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder holder, int position, TodoItem2 item, @NonNull List<Object> payloads) {
        bindCheck(holder, item);
    }

    private void bindCheck(BaseViewHolder holder, TodoItem2 item) {
        ImageView check = holder.getView(ResIds2.ViewIds.checkBoxId);
        holder.setItemVisible(ResIds2.ViewIds.checkBoxId, selectionMode);
        check.setImageResource(item.isCompleted() ? ResIds2.DrawableIds2.checkedIcon : ResIds2.DrawableIds2.uncheckedIcon);
    }

    /** Switches manage mode on or off (leaving it clears the checks); returns the new mode. */
    public boolean toggleSelectionMode() {
        selectionMode = !selectionMode;
        if (!selectionMode) {
            setAllSelected(false);
        } else {
            notifyDataSetChanged();
        }
        return selectionMode;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setAllSelected(boolean selected) {
        for (TodoItem2 item : getItems()) {
            item.setCompleted(selected);
        }
        notifyDataSetChanged();
    }
}
