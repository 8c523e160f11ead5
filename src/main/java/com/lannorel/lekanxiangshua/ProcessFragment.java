package com.lannorel.lekanxiangshua;

/** Tool page 6 of ToolHostActivity: a plain page (back closes the host). */
public class ProcessFragment extends PlainFragment {

    public static ProcessFragment newInstance(boolean showClose) {
        return new ProcessFragment();
    }
}
