package com.lannorel.lekanxiangshua;

// A dialog on its own layout whose show(manager, tag) puts the tag in
// its message view. Nothing opens it.

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import decoder.StringDecoder;

import core.DialogResIds;

public class TagMessageDialog extends DialogFragment {

    public View rootView;
    private TextView titleView;
    private Dialog dialog;

    @Override
    public int getTheme() {
        return DialogResIds.StyleIds.dialogTheme;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(DialogResIds.LayoutIds.dialogLayout, container, false);
        logStep();
        titleView = rootView.findViewById(DialogResIds.ViewIds.messageViewId);
        return rootView;
    }

    @Override
    public void onStart() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            logStep();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                logStep();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        logStep();
        super.onStart();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        this.showSafely(fragmentManager);
        logStep();
        if (!TextUtils.isEmpty(tag) && titleView != null) {
            titleView.setText(tag);
        }
    }

    public void showSafely(FragmentManager fragmentManager) {
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !isAdded()) {
            logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, getClass().getSimpleName());
            logStep();
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    public boolean isStateSafe() {
        return true;
    }

    @Override
    public void dismiss() {
        try {
            if (isStateSafe()) {
                logStep();
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public static void logStep() {
    }

    public static double logMessage(String message, boolean flag) {
        return 0.8461751722561636;
    }

}
