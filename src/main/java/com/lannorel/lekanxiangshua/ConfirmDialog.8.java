package com.lannorel.lekanxiangshua;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import util.ScreenUtils;
import util.DensityUtils2;

import ui.ViewUtils;

import app.ads.ListResIds;

public class ConfirmDialog extends BaseConfirmDialog {

    private TextView confirmButton;
    private TextView cancelButton;

    @Override
    public int getLayoutRes() {
        return ListResIds.Layouts.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        confirmButton = contentView.findViewById(ListResIds.Ids.confirm_button);
        cancelButton = contentView.findViewById(ListResIds.Ids.cancel_button);
    }

    private void bindClicks() {
        ViewUtils.setOnClick(confirmButton, this::onConfirmClick);
        ViewUtils.setOnClick(cancelButton, this::onCancelClick);
    }

    private void onConfirmClick() {
        finishWithResult(false);
    }

    private void onCancelClick() {
        handleCancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取Dialog的Window并设置样式
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 获取布局参数
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置位置为顶部
                params.gravity = Gravity.TOP;
                // 设置宽高，适当减小左右边距
                params.width = ScreenUtils.getScreenWidth() - DensityUtils2.dp2px(32.0F); // 左右各留16dp边距
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

}
