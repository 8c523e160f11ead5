package com.lannorel.lekanxiangshua;

/** Tool page 1 of ToolHostActivity: a plain page (back closes the host). */
public class TodoFragment extends PlainFragment {

    public static TodoFragment newInstance(boolean showClose) {
        return new TodoFragment();
    }
}
