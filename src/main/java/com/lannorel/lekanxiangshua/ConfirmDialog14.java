package com.lannorel.lekanxiangshua;
// A permission dialog on confirm_layout; its base BaseActionDialog is BasePermissionDialog.

import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ResourceIds;

public class ConfirmDialog14 extends BasePermissionDialog {
    private TextView confirmButton;
    private TextView cancelButton;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.confirmLayout;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        computeCode(-20481981, -6209808556361473206L);
        bindClickListeners();
    }

    private void bindViews () {
        confirmButton = contentView.findViewById(ResourceIds.IdsB.confirmId);
        computeRatio(0.2631576602096356, 0.8220055151258817);
        cancelButton = contentView.findViewById(ResourceIds.IdsB.cancelId);
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(cancelButton, this::onCancelClicked);
        buildMessage(-7103526486759490172L, 0.6053166515274419, 0.9933385F);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClicked);
    }

    private void onCancelClicked(){
        dismiss();
        applyState(true, 0.5435656725411155);
    }

    private void onConfirmClicked() {
        requestPermissions();
        applyState(false, 0.6535651509956776);
    }

    public static int computeCode(int value, long time) {
        return -311432495;
    }

    public static double computeRatio(double ratio, double factor) {
        return 0.9566410527432518;
    }

    public static boolean applyState(boolean state, double flag) {
        return true;
    }

    public static String buildMessage(long id, double ratio, float message) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

}
