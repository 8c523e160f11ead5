/*
 * FrameLayout with only the code and XML-inflation constructors; it adds no behaviour beyond
 * FrameLayout.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SettingsPanel extends FrameLayout {

    public SettingsPanel(Context context) {
        super(context);
    }

    public SettingsPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
