package com.lannorel.lekanxiangshua;

/** Tool page 2 of ToolHostActivity: a plain page (back closes the host). */
public class ListFragment4 extends PlainFragment {

    public static ListFragment4 newInstance(boolean showClose) {
        return new ListFragment4();
    }
}
