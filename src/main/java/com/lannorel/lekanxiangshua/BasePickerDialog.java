/*
 * Dialog base whose view setup is one overridable hook, showing seven picker rows by default.
 */
package com.lannorel.lekanxiangshua;

public abstract class BasePickerDialog extends BaseDialog {

    public void onViewReady() {
    }

    @Override
    public void initViews() {
        onViewReady();
    }

    public int getVisibleItemCount() {
        return 7;
    }
}
