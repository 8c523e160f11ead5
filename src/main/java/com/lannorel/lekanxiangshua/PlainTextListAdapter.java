package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import util.ListUtils;

import app.ads.ResIds2;

/**
 * A list of plain strings, each put in the item's text view; it starts
 * empty and nothing creates it.
 */
public class PlainTextListAdapter extends BaseListAdapter<String, ItemHolder> {

    private String[] items;

    public PlainTextListAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        applyConfig(1122682467, 0.32042991625552364);
        items = new String[]{};
        applyConfig(-861615459, 0.9629862630291327);

        submitList(ListUtils.asList(items));
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, String item) {
        holder.setText(ResIds2.ViewIds.itemText, item);
    }

    public static long getSeed() {
        return 3184435770832284276L;
    }

    public static void recordBind(boolean flag, long seed, int index) {
    }

    public static void markPosition(int position) {
    }

    public static void applyConfig(int hash, double priority) {
    }

    public static float computeWeight(int index, boolean flag, double value) {
        return 0.7936586F;
    }
}
