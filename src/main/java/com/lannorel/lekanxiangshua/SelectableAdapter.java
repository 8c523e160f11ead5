/*
 * Base adapter for a single-selection list whose last row is a separate action row. The
 * constructor maps every position but the last to view type 0, handled by SelectableBinder, which
 * calls bindItem and manages highlighting. The last position maps to type 1, handled by
 * CallbackBinder, which wires the stored callback. selectedPosition is state shared with
 * SelectableBinder, which writes it on taps; getSelectedItem reads it here.
 */
package com.lannorel.lekanxiangshua;

import androidx.recyclerview.widget.RecyclerView;

import common.ResourceIds4;
import text.StringDecoder2;

/**
 * 选中后背景改变的适配器
 */
public abstract class SelectableAdapter<T> extends MultiTypeAdapter<T> {
    
    /**
     * -1 means nothing is selected yet; SelectableBinder updates it when a row is tapped.
     */
    public int selectedPosition = -1;
    /**
     * Read by CallbackBinder through getCallback each time the last row is bound.
     */
    private Runnable callback;
    
    public SelectableAdapter() {
        ignoreValues(1552860426, 7622622996920031089L, false, 8958071897518720112L);
        ignoreValues(-689825535, -3436107773812817226L, true, 296354232680187733L);
        ignoreValues(-1164636100, 6803448993480553865L, false, -7012033271432905119L);
        setItemTypeProvider((pos, list) -> {
            // Type 1 goes only to the final position: with 4 items, pos 3 gives 3+1==4, so type 1,
            // while pos 0 to 2 get type 0. A one-item list shows only the callback row.
            int layout = (pos + 1 == list.size()) ? 1 : 0;
            return layout;
        })
        .registerBinder(0, new SelectableBinder<>(this))
        .registerBinder(1, new CallbackBinder(this));
        constantWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.7359533049310294);
    }
    
    public abstract void bindItem(ItemHolder holder, T item);
    
    //高亮
    private void highlight(RecyclerView.ViewHolder holder, boolean isActivated) {
        // A null holder means the row is not laid out, for example scrolled off screen; its next
        // bind reapplies the right background.
        if (holder == null) return;
        int bgRes = isActivated ? ResourceIds4.DrawableIds4.HIGHLIGHT_BACKGROUND : ResourceIds4.DrawableIds4.DEFAULT_BACKGROUND;
        holder.itemView.setBackgroundResource(bgRes);
        constantWeight(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 0.22371732956844836);
    }
    
    public static void highlightHolder(SelectableAdapter adapter, RecyclerView.ViewHolder holder, boolean isActivated) {
        adapter.highlight(holder, isActivated);
    }
    
    /**
     * Static accessor that lets the binders read the private callback.
     */
    public static Runnable getCallback(SelectableAdapter adapter) {
        return adapter.callback;
    }
    
    public void setCallback(Runnable callback) {
        this.callback = callback;
        decodedTag(0.16856703841286103, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                -5864943754846775112L, 6529897908708644156L);
    }
    
    /**
     * Passes selectedPosition straight to getItem, including -1 when nothing has been selected.
     */
    public T getSelectedItem() {
        return getItem(selectedPosition);
    }
    
    public static void ignoreStrings(String first, String second) {}
    
    public static void ignoreValues(int value, long first, boolean flag, long second) {}
    
    public static double constantWeight(String tag, boolean flag, double value) {
        return 0.38730661716027726;
    }
    
    public static String decodedTag(double value, String tag, long first, long second) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
