package com.lannorel.lekanxiangshua;

/**
 * Bottom sheet of wheel pickers whose subclasses name their layout, set up their views,
 * and may change gravity and width.
 */
public abstract class PickerSheet extends BaseSheet {

    public abstract void setupViews();

    public abstract int getLayoutRes();

    public int getGravity() {
        return super.getDialogGravity();
    }

    public int getWidth() {
        return super.getDialogWidth();
    }

    @Override
    public void setupPickers() {
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public int getDialogGravity() {
        return getGravity();
    }

    @Override
    public int getDialogWidth() {
        return getWidth();
    }
}
