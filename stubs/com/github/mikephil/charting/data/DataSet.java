// Stands in for MPAndroidChart (com.github.mikephil.charting): a list of entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T> {
    protected List<T> values;

    protected DataSet(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    /** Replaces the entries. */
    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public List<T> getValues() {
        return values;
    }
}
