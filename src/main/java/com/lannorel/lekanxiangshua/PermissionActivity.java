package com.lannorel.lekanxiangshua;

/**
 * A permission request dialog whose content layout is a menu layout and whose texts are the
 * title and description texts; subclasses set the page up once the layout is inflated.
 */
public abstract class PermissionActivity extends PermissionRequestDialog {

    public abstract int getMenuId();

    public abstract void setupPage();

    @Override
    public int getLayoutId() {
        return getMenuId();
    }

    @Override
    public void initViews() {
        setupPage();
    }

    @Override
    public String getTitle() {
        return getTitleText();
    }

    @Override
    public String getSubtitle() {
        return getDescriptionText();
    }

    @Override
    public String getDescription() {
        return getDescriptionText();
    }
}
