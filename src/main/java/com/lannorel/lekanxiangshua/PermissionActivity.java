package com.lannorel.lekanxiangshua;

/**
 * A permission request dialog whose content layout is a menu layout; subclasses set the page up once the layout is
 * inflated.
 */
public abstract class PermissionActivity extends TitledPermissionRequestDialog {

    public abstract int getMenuId();

    public abstract void setupPage();

    @Override
    public int getLayoutRes() {
        return getMenuId();
    }

    @Override
    public void onContentViewCreated() {
        setupPage();
    }
}
