// Stands in for MPAndroidChart (com.github.mikephil.charting): what all chart parts share.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = 0xFF000000;

    /** Whether this part is drawn. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    /** Text colour. */
    public void setTextColor(int color) {
        this.textColor = color;
    }
}
