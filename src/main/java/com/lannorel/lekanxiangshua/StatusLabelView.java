/*
 * AppCompatTextView with only the code and XML constructors; all text behaviour comes from the
 * base class.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StatusLabelView extends AppCompatTextView {

    public StatusLabelView(Context context) {
        super(context);
    }

    public StatusLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
