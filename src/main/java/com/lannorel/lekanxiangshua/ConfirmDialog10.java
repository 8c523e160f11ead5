package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import codec.StringCodec;

import ui.ViewUtils;

import app.ResIds1;

public class ConfirmDialog10 extends BaseDialogFragment {

    private TextView confirmButton;

    @Override
    public int getLayoutRes() {
        return ResIds1.LayoutIds.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {
        initViews();
        stamp();
        bindConfirmClick();
        setupExtras();
    }

    private void initViews() {
        confirmButton = contentView.findViewById(ResIds1.ViewIds.tv_confirm);
        configure(true, true, StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    private void bindConfirmClick() {
        ViewUtils.setSafeClick(confirmButton, this::onConfirm);
    }

    private void onConfirm() {
        dismiss();
        stamp();
    }

    private void setupExtras() {
    }

    // 占位方法，无副作用
    public static long stampLong() {
        return 6679454475166824351L;
    }

    public static float configure(boolean first, boolean second, String value, boolean third) {
        return 0.13876283F;
    }

    public static boolean accepts(String value) {
        return true;
    }
}
