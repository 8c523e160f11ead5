package com.lannorel.lekanxiangshua;

/** Tool page 5 of ToolHostActivity: a plain page (back closes the host). */
public class FloatingListFragment extends PlainFragment {

    public static FloatingListFragment newInstance(boolean showClose) {
        return new FloatingListFragment();
    }
}
