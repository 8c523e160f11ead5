package com.lannorel.lekanxiangshua;

/** The themed permission dialog drawn with a layout the caller gives. */
public class MessageDialog extends ThemedActivity {
    private final int layoutId;

    public MessageDialog(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getMenuId() {
        return layoutId;
    }
}
