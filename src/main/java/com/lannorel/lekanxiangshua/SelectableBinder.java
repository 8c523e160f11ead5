/*
 * Binds the selectable rows of a SelectableAdapter. It inflates a second item layout, lets the
 * adapter fill the row through bindItem, and paints the highlight by comparing the row's position
 * with owner.selectedPosition. A tap moves the selection: it clears the highlight on the
 * previously selected row if that row is laid out, stores the new position and highlights the
 * tapped row.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds4;
import text.StringDecoder2;

public class SelectableBinder<T> extends MultiTypeAdapter<T>.WeakItemBinder<Object, ItemHolder> {
    
    public final SelectableAdapter<T> owner;
    
    public SelectableBinder(SelectableAdapter<T> owner) {
        owner.super();
        this.owner = owner;
    }
    
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemHolder(parent, ResourceIds4.LayoutIds4.ITEM_LAYOUT_2);
    }
    
    @Override
    public void bind(ItemHolder holder, int pos, Object item) {
        // A fresh listener is set on every bind, replacing the one left on a recycled holder, and
        // it captures the position as bound.
        holder.itemView.setOnClickListener((v) -> onItemClick(pos, holder, v));
        decodedTag();
        // Unchecked cast: the item is handed to bindItem as T without a type check.
        owner.bindItem(holder, (T) item);
        // Recomputed on every bind, so a recycled holder never keeps a stale highlighted
        // background.
        SelectableAdapter.highlightHolder(owner, holder, pos == owner.selectedPosition);
    }
    
    private void onItemClick(int pos, ItemHolder holder, View v) {
        // Tapping the row that is already selected does nothing.
        if (owner.selectedPosition == pos) {
            return;
        }
        ignoreValues(1303230213, 0.79957557F, 0.3718772434177472, 1175421423);
        int previous = owner.selectedPosition;
        // Skips clearing when there was no selection (-1) or the old position is past the end; for
        // example, previous 2 in a 2-item list is skipped.
        boolean changePrevious = previous >= 0 && previous < owner.getItemCount();
        if (changePrevious) {
            RecyclerView.ViewHolder previousHolder = owner.getRecyclerView().findViewHolderForAdapterPosition(previous);
            SelectableAdapter.highlightHolder(owner, previousHolder, false);
        }
        decodedTag();
        
        // The old row is cleared before the new one is highlighted, so only the tapped row ends up
        // highlighted.
        owner.selectedPosition = pos;
        //选中的项高亮
        SelectableAdapter.highlightHolder(owner, holder, true);
    }
    
    public static void ignoreValues(int value, float scale, double ratio, int other) {}
    
    public static String decodedTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
