/*
 * Two-button confirmation dialog on the dialog_confirm layout: confirm shows a short toast and
 * dismisses, while cancel first runs the optional close callback and then dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.CloseableResource;
import app.ads.ResourceIds;

public class ConfirmDialog6 extends BaseDialogFragment {
    private TextView confirmButton;
    private TextView cancelButton;
    private CloseableResource closeCallback;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {

        // Views must be looked up before listeners are attached, or setupListeners would
        // dereference null fields.
        initViews();
        setupListeners();
    }

    private void initViews() {
        confirmButton = contentView.findViewById(ResourceIds.IdsB.tv_confirm);
        cancelButton = contentView.findViewById(ResourceIds.IdsB.tv_cancel);
    }

    private void setupListeners() {
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Confirm never calls closeCallback; the toast is skipped when the fragment is detached and
     * getContext() is null.
     */
    private void onConfirmClick(View view) {
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(ResourceIds.StringResourceIds.confirm_tip));
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    /**
     * Can be set before or after showing; only the value held at cancel time is used, and null
     * means cancel just dismisses.
     */
    public void setCloseCallback(CloseableResource callback) {
        this.closeCallback = callback;
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }
}
