// Stands in for MPAndroidChart (com.github.mikephil.charting): formats axis labels.
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, u387c.u1e58 axis);
}
