package com.lannorel.lekanxiangshua;

/** Tool page 3 of ToolHostActivity: a plain page (back closes the host). */
public class ListFragment1 extends PlainFragment {

    public static ListFragment1 newInstance(boolean showClose) {
        return new ListFragment1();
    }
}
