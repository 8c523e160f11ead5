/*
 * Binds the list's final row for a SelectableAdapter. It inflates a fixed item layout and wires
 * the row's content view to the callback stored in the owning adapter. Because it is an inner
 * class of that adapter, it is built with the adapter as its enclosing instance.
 */
package com.lannorel.lekanxiangshua;

import android.view.ViewGroup;

import common.ResourceIds4;

public class CallbackBinder extends MultiTypeAdapter<Object>.WeakItemBinder<Object, ItemHolder> {
    
    public final SelectableAdapter owner;
    
    public CallbackBinder(SelectableAdapter owner) {
        owner.super();
        this.owner = owner;
    }
    
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemHolder(parent, ResourceIds4.LayoutIds4.ITEM_LAYOUT);
    }
    
    @Override
    public void bind(ItemHolder holder, int pos, Object t) {
        // The callback is read at bind time, so a callback set later reaches this row only once
        // the row is bound again.
        holder.setViewClickAction(ResourceIds4.ViewIds4.ITEM_CONTENT_ID, SelectableAdapter.getCallback(owner));
        constantSeed();
    }
    
    public static void ignoreValue(long value) {}
    
    public static double constantWeight(float value, int count) {
        return 0.7137657279524707;
    }
    
    public static long constantSeed() {
        return -6328037605268703135L;
    }
}
