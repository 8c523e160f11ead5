/*
 * AppCompatTextView subclass with only the attrs constructor, so it is created from XML; setData
 * shows the given string as its text.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DataDisplayView extends AppCompatTextView {

    public DataDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String data) {
        setText(data);
    }
}
