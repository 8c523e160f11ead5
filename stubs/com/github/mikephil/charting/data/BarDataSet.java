// Stands in for MPAndroidChart (com.github.mikephil.charting): a bar data set (BarDataSet).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public int startColor = 0xFF4285F4;
    public int endColor = 0xFF4285F4;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values);
    }

    /** Whether icons are drawn. */
    public void setDrawIcons(boolean draw) {
    }

    /** Bar colours from bottom to top. */
    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
