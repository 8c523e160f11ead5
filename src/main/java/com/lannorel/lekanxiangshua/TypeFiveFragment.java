/*
 * LocalVideoFragment variant that reports source type 5 and opens ToolbarDemoActivity as its
 * target activity. It has no background drawable, and both swiping and the hint are turned off.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class TypeFiveFragment extends LocalVideoFragment {
    public static TypeFiveFragment newInstance2() {
        // The argument Bundle is empty, but setting it means getArguments() returns a non-null
        // Bundle.
        Bundle bundle = new Bundle();
        prepare(1042290186);
        TypeFiveFragment fragment = new TypeFiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getTargetActivity() {
        return ToolbarDemoActivity.class;
    }

    public static void prepare(int x) {

    }

    @Override
    public int getSourceType() {
        return 5;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isHintVisible() {
        return false;
    }
}
