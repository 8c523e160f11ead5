/*
 * Plain View subclass with the code and XML constructors and no drawing or behaviour of its own.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PulseView extends View {

    public PulseView(Context context) {
        super(context);
    }

    public PulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
