package com.lannorel.lekanxiangshua;
// The counter list with one picked position,
// the colour list of AbstractTagEditActivity (DayItemAdapter, SelectableListAdapter2).

import java.util.List;

import codec.StringDecoder2;

import app.ads.Counter;

public abstract class CounterSelectableAdapter extends BaseItemAdapter<Counter, ItemHolder> {
    public int selectedPosition;

    public static String formatKey(float f, boolean z, boolean z2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String headerText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        headerText();
    }

    public CounterSelectableAdapter() {
        formatKey(0.81319493f, false, true);
        this.selectedPosition = 0;
    }

    public CounterSelectableAdapter(int i) {
        super(i);
        headerText();
        this.selectedPosition = 0;
    }

    public CounterSelectableAdapter(int i, List<Counter> list) {
        super(i, list);
        this.selectedPosition = 0;
        headerText();
    }
}
