package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import ui.ViewClickUtils;

import common.ResourceIds;

public class TitleDismissDialog extends BaseDialogFragment {

    private TextView titleView;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogConfirm;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        bindClick();
    }

    private void bindViews() {
        titleView = contentView.findViewById(ResourceIds.IdsB.tvConfirmTitle);
    }

    private void bindClick() {
        ViewClickUtils.click(titleView, () -> dismissDialog());
    }

    private void dismissDialog() {
        dismiss();
    }
}
