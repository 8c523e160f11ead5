package com.lannorel.lekanxiangshua;

// A full-height dialog at the bottom that only its close button closes (its
// base BasePopupDialog is BaseDialogFragment, which holds the members it overrides). Nothing opens it.

import android.view.Gravity;
import android.widget.ImageView;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResIds2;

public class BottomCloseableDialog extends BaseDialogFragment {
    private ImageView closeButton;

    @Override
    public void onViewReady() {
        super.onViewReady();
        configureSize(0.49497137696359683, 0.9419881102479405, 0.8347468563372525, 0.64022964f);
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void onContentViewCreated() {
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    public static boolean validateInput(String first, String second, long stamp, double ratio) {
        return true;
    }

    private void bindViews() {
        closeButton = (ImageView) findView(ResIds2.ViewIds.closeButton);
        applyViewFlags(true, 280192269, 0.16845882f);
    }

    public static int configureSize(double width, double height, double offset, float ratio) {
        return -2132112347;
    }

    public static double measureRatio(boolean flag, float ratio) {
        return 0.14181205570970457;
    }

    public static int applyViewFlags(boolean flag, int code, float ratio) {
        return -1028330986;
    }

    @Override
    public int getAnimStyle() {
        return 5;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    private void onCancel() {
        dismiss();
        validateInput(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 8254071750048202174L, 0.9308619572657703);
    }

    private void bindClickListeners() {
        ViewUtils.setClickListener(closeButton, () -> onCancel());
        updateState(-780899179, false);
    }

    public static boolean updateState(int code, boolean flag) {
        return false;
    }
}
