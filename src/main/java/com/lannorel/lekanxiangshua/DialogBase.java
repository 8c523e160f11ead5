package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Dialog whose subclasses set up their content in setupView() and look views up in it.
 */
public abstract class DialogBase extends BaseDialogFragment2 {

    public abstract void setupView();

    @Override
    public void initViews() {
        setupView();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return view == null ? null : view.findViewById(id);
    }
}
