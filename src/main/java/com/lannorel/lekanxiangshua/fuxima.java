/*
 * Redirects three hooks to overridable methods. getLayoutId returns getTheme3, which is 0 unless a
 * subclass overrides it. getDialogGravity and getBackgroundColor return getGravity and
 * getThemeColor, which default to the superclass values. initViews runs onSetup and then
 * onViewReady.
 */
package com.lannorel.lekanxiangshua;

/**
 * Base of the bottom sheet dialogs (acay, KeyValueEditDialog): BaseDialog with setup hooks.
 */
public abstract class fuxima extends BaseDialog {

    public void onSetup() {}

    public void onViewReady() {}

    public int getGravity() {
        return super.getDialogGravity();
    }

    public int getThemeColor() {
        return super.getBackgroundColor();
    }

    public int getTheme3() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return getTheme3();
    }

    @Override
    public int getDialogGravity() {
        return getGravity();
    }

    @Override
    public int getBackgroundColor() {
        return getThemeColor();
    }

    @Override
    public void initViews() {
        onSetup();
        onViewReady();
    }
}
