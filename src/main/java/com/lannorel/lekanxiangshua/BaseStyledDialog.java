package com.lannorel.lekanxiangshua;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Dialog described by four values: the window's background colour, the layout, the window width and the gravity.
 */
public abstract class BaseStyledDialog extends BaseDialogFragment {

    /** Background colour of the dialog window. */
    public abstract int getContainerId();

    /** Layout of the dialog. */
    public abstract int getBackgroundRes();

    /** Width of the dialog window (a size in px or a LayoutParams constant). */
    public abstract int getDefaultIndex();

    /** Gravity of the dialog window. */
    public abstract int getMaxLines();

    @Override
    public int getLayoutRes() {
        return getBackgroundRes();
    }

    @Override
    public void onContentViewCreated() {
    }

    @Override
    public int getGravity() {
        return getMaxLines();
    }

    @Override
    public int getWindowWidth() {
        return getDefaultIndex();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getContainerId()));
        }
    }
}
