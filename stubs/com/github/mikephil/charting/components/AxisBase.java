// Stands in for MPAndroidChart (com.github.mikephil.charting): an axis (AxisBase).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    public float axisMinimum;
    public float axisMaximum = 100f;
    public int axisLineColor = 0xFF888888;
    public float axisLineWidth = 1f;
    public int gridColor = 0xFFDDDDDD;
    public float gridLineWidth = 1f;
    public boolean drawGridLines = true;
    public int labelCount = 6;
    public IAxisValueFormatter valueFormatter;

    /** Sets the largest value. */
    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The largest value. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the smallest value. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** Axis line colour. */
    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** Axis line width in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    /** Grid line colour. */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    /** Whether grid lines are drawn. */
    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    /** Step between labels. */
    public void setGranularity(float granularity) {
    }

    /** Number of labels. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** Offset of the labels from the axis in dp. */
    public void setYOffset(float offset) {
    }

    /** Formats the labels. */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
