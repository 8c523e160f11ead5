// Stands in for MPAndroidChart (com.github.mikephil.charting): the chart data (BarData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    public final List<IBarDataSet> dataSets;
    public float valueTextSize = 10f;
    public int valueTextColor = 0xFF000000;
    public float barWidth = 0.85f;
    public IValueFormatter valueFormatter;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /** Number of data sets. */
    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at this index. */
    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The entries changed. */
    public void notifyDataChanged() {
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** Value text colour. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Bar width as a share of the space between x values. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** Formats the values drawn on the bars. */
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
