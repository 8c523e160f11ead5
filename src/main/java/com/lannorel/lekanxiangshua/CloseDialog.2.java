package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import app.ads.ResIds2;

import util.DensityUtils2;

import ui.ViewUtils;

public class CloseDialog extends BaseDialog {
    private TextView closeButton;

    public static boolean isDismissOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogClose;
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static boolean isFullScreen() {
        return false;
    }

    @Override
    public void setupViews() {
        this.closeButton = (TextView) findView(ResIds2.ViewIds.closeButton);
        setDimAmount(0.2265996984630151d);
        ViewUtils.bindClick(this.closeButton, () -> onCloseClicked());
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils2.dpToPx(280.0f);
    }

    public static void adjustLayout(float ratio, int seed, boolean flag, double delta) {
    }

    public static void setDimAmount(double delta) {
    }

    public static int getAnimationStyle(boolean flag) {
        return 519981296;
    }
}
