package com.lannorel.lekanxiangshua;

/** The colour list of AbstractTagEditActivity: counters of which one is picked (DayItemAdapter, SelectableListAdapter2). */
public interface CounterPicker {

    int getSelectedPosition();

    void setSelectedPosition(int position);
}
