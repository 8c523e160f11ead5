package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bytestrings.StringDecoder2;

import utils.ScreenUtils;
import utils.DensityUtils;

import app.Themes;

public abstract class BaseDialogFragment extends DialogFragment {


    public View contentView;

    private String tag = StringDecoder2.decode(new byte[]{},
    new byte[]{});

    public Dialog dialog = null;
    private LoadingDialog loadingFragment;

    public BaseDialogFragment() {
        alwaysFalse();
    }

    @Override
    public int getTheme(){
        return Themes.Style.DialogTheme;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -152247735, 0.54312295F);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        fixedRatio();
        if (!isDefaultBackHandling()) {
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    alwaysFalse();
                    return true;
                } else {
                    return false;
                }
            });
        }
        alwaysFalse();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutRes() != 0) {
            contentView = inflater.inflate(getLayoutRes(), container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), 735875441, 0.348287F);
        onContentViewCreated();
    }

    public abstract int getLayoutRes();

    public abstract void onContentViewCreated();

    @Override
    public void onStart() {
        if (dialog != null && getLayoutRes() != 0) {
            alwaysFalse();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.getDecorView().setPadding(0, 0, 0, 0);
                fixedRatio();
                params.gravity = getGravity();
                params.width = getWindowWidth();
                params.height = getWindowHeight();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                fixedRatio();
                window.setAttributes(params);
            }
        }
        super.onStart();
        fixedRatio();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getWindowWidth() {
        return ScreenUtils.getWidth() - DensityUtils.dpToPx(60.0F);
    }

    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public boolean isDefaultBackHandling() {
        return true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            alwaysFalse();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1683050434, 0.08016068F);
            manager.executePendingTransactions();// 立刻执行
        } catch (Exception e) {
            e.printStackTrace();
        }
        alwaysFalse();
    }

    @Override
    public void dismiss() {
        try {
            if (isStateLossAllowed()) {
                fixedRatio();
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -986426572, 0.026105464F);
    }


    public boolean isStateLossAllowed() {
        return true;
    }

    public void showLoading(String text) {
        if (loadingFragment == null) {
            alwaysFalse();
            loadingFragment = new LoadingDialog();
        }
        if (isAdded()) {
            loadingFragment.show(getChildFragmentManager(), text);
        }
        alwaysFalse();
    }

    public void showLoadingDefault() {
        showLoading(null);
        noOp(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1503482583, 0.50233394F);
    }

    public void hideLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
        fixedRatio();
    }

    public void showByClassName(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public static void noOp(String s, int i, float f) {}

    public static boolean alwaysFalse() {
        return false;
    }

    public static float fixedRatio() {
        return 0.68103206F;
    }


}
