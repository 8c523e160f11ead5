// Stands in for MPAndroidChart (com.github.mikephil.charting): one bar.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** The value. */
    public float getY() {
        return y;
    }
}
