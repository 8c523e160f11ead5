package com.lannorel.lekanxiangshua;

import android.os.Bundle;

// The dialog a withdraw screen shows over its list, drawn with the layout the screen gives.
public class StatusDialog extends BaseDialog {
    private static final String KEY_LAYOUT = "layout_id";

    public StatusDialog() {
    }

    public StatusDialog(int layoutId) {
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_LAYOUT);
    }
}
