/*
 * A TitleItemView whose right-hand text holds a value. The value can be set as plain text or as
 * any object serialized with JsonParser.toJson, and clicks on it are reported together with the
 * row.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import json.JsonParser;

public class ValueRow extends TitleItemView {

    public interface OnValueClickListener {
        void onValueClick(TitleItemView item);
    }

    public ValueRow(Context context) {
        super(context);
    }

    public ValueRow(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setValueText(CharSequence text) {
        setRightText(text);
    }

    public void setValueObject(Object value) {
        setRightText(JsonParser.toJson(value));
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        // The callback receives this row rather than the clicked text view.
        setRightTextClickListener(v -> listener.onValueClick(this));
    }
}
