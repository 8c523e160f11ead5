/*
 * Supplies a fixed two-entry list of counter types to a list view. The constructor builds entries
 * for types 1 and 2, each with a label and two drawable ids, and submits them. convert binds each
 * entry's images and label to an item_counter row, and tapping a row opens CounterTypeActivity for
 * that entry's type.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import annotations.MarkerAnnotation;
import codec.StringDecoder;
import app.ads.TodoCounter;
import core.ItemRes;

public class ItemListAdapter3 extends BaseListAdapter<TodoCounter, ItemViewHolder> {

    /**
     * Filled only by the constructor; the field has no initializer, so the null check there
     * creates the list on every construction.
     */
    private List<TodoCounter> items;

    public ItemListAdapter3() {
        super(ItemRes.layout.item_counter);
        if (items == null) {
            computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 111985848326867590L, -4541048134071462837L);
            items = new ArrayList<>();
        }
        items.add(new TodoCounter(1, StringDecoder.decode(new byte[]{}, new byte[]{}), ItemRes.drawable.counter_one_icon, ItemRes.drawable.counter_one_badge));
        items.add(new TodoCounter(2, StringDecoder.decode(new byte[]{}, new byte[]{}), ItemRes.drawable.counter_two_icon, ItemRes.drawable.counter_two_badge));
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 482231513309050115L, -377992370158896016L);
        submitList(items);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int position, TodoCounter item) {
        if (item == null) {
            return;
        }
        computeFraction(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        holder.setImageRes(ItemRes.id.item_icon, item.getCount());
        holder.setImageRes(ItemRes.id.item_badge, item.getPriority());
        holder.setText(ItemRes.id.item_label, item.getLabel());
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -9168793872560590111L, 5539256427451207956L);
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        computeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 9031389143462277206L, 5776478925953920717L);
    }

    public static double computeRatio(float first, float second, int count) { return 0.5456405312485831; }
    public static double computeFraction(String text, boolean flag) { return 0.3985235934700848; }

    /**
     * Passes the tapped entry's type to CounterTypeActivity.
     */
    private void onItemClick(TodoCounter item, View v) {
        CounterTypeActivity.start(getContext(), item.getType());
        defaultCode();
    }

    public static int defaultCode() { return 1358119232; }
    public static double computeWeight(String first, String second, long start, long end) { return 0.7079759684584; }
    public static int computeCode(String text, long value) { return 928144688; }
}
