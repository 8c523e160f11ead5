/*
 * Lets a string array drive NumberPicker's range: n values map to indices 0..n-1, and reads and
 * writes go through indices measured from the minimum. Its listener type hands callers a
 * WheelPicker instead of a NumberPicker.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

// A wheel of text values: the picked index is relative to the first value.
public class WheelPicker extends NumberPicker {

    /**
     * The default method casts the NumberPicker it is given, so this listener belongs only on a
     * WheelPicker.
     */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {
        void onValueChange(WheelPicker picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((WheelPicker) picker, oldVal, newVal);
        }
    }

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(String[] values) {
        // Clears the old labels before the range changes, so the old array is never paired with
        // the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // NumberPicker needs max >= min, so an empty array still gives range 0..0; three values
        // give 0..2.
        setMaxValue(Math.max(0, values.length - 1));
        // With no values the labels stay cleared and the wheel shows the plain number 0.
        if (values.length > 0) {
            setDisplayedValues(values);
        }
    }

    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }

    public void setPickedIndexRelativeToRaw(int index) {
        setValue(getMinValue() + index);
    }

    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        // Without labels the numeric value is returned as text; with labels the entry at value
        // minus minimum is returned, e.g. value 2 on range 0..2 gives values[2].
        return values == null ? String.valueOf(getValue()) : values[getValue() - getMinValue()];
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener);
    }
}
