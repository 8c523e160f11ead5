/*
 * Dialog fragment that shows the dialog_info layout with no view binding or click handling.
 */
package com.lannorel.lekanxiangshua;

public class InfoDialog extends BaseDialogFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_info;
    }

    @Override
    public void onContentViewCreated() {
    }
}
