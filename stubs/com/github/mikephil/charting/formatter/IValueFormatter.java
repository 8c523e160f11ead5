// Stands in for MPAndroidChart (com.github.mikephil.charting): formats the values drawn on the bars.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

public interface IValueFormatter {
    String getFormattedValue(float value, BarEntry entry, int dataSetIndex, Object viewPortHandler);
}
