/*
 * TitleBar subclass with no behaviour of its own; its two constructors let it be created in code
 * or declared in XML layouts.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class NavigationToolbar extends TitleBar {

    public NavigationToolbar(Context context) {
        super(context);
    }

    public NavigationToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
