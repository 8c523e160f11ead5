package com.lannorel.lekanxiangshua;

/** Tool page 10 of ToolHostActivity: a plain page (back closes the host). */
public class CustomListFragment extends PlainFragment {

    public static CustomListFragment newInstance(boolean showClose) {
        return new CustomListFragment();
    }
}
