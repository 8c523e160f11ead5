package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Hint view of the permission window (layout permission_window), shown after a delay. */
public class PermissionWindowView extends FrameLayout {
    public PermissionWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
