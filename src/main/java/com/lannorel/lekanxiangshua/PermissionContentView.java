/*
 * FrameLayout with only the XML-inflation constructor, so it can be declared in layouts but not
 * built from a Context alone.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Content view of a permission dialog. */
public class PermissionContentView extends FrameLayout {
    public PermissionContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
