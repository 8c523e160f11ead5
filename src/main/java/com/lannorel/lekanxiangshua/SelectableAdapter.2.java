package com.lannorel.lekanxiangshua;

import java.util.List;

import codec.StringDecoder2;

import app.ads.Counter;

public abstract class SelectableAdapter extends BaseItemAdapter<Counter, ItemHolder> {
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

    public SelectableAdapter() {
        formatKey(0.81319493f, false, true);
        this.selectedPosition = 0;
    }

    public SelectableAdapter(int i) {
        super(i);
        headerText();
        this.selectedPosition = 0;
    }

    public SelectableAdapter(int i, List<Counter> list) {
        super(i, list);
        this.selectedPosition = 0;
        headerText();
    }
}
