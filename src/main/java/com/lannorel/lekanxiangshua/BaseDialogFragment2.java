/*
 * Base for transparent, centred dialog fragments. Subclasses supply a layout id and initViews. The
 * framework then calls onCreateDialog to build the dialog and keep it in the dialog field. Next,
 * onCreateView inflates the layout and onViewCreated calls initViews. Finally onStart sizes and
 * places the window from getGravity, getDialogWidth and getDialogHeight. Showing commits with
 * state loss allowed and runs the transaction at once. Dismissing allows state loss by default. A
 * lazily created progress dialog can be shown as a child fragment while this one is added.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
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

import codec.StringDecoder2;
import app.ads.ResourceIds2;

import util.DensityUtils;
import app.ads.ScreenUtils;

/**
 * 基类 DialogFragment，透明背景
 */
public abstract class BaseDialogFragment2 extends DialogFragment {


    /**
     * Set in onCreateDialog and read in onStart; it stays null until the framework builds the
     * dialog.
     */
    public Dialog dialog;
    /**
     * Stays null when getLayoutId returns 0, and onCreateView then returns null.
     */
    public View view;
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private ProgressDialogFragment progressFragment;

    public BaseDialogFragment2() {
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9174374897267650066L, -230358649);
        dialog = null;
        tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(String message, long value, int code) {

    }

    public static void logAction(boolean a, String b, float c) {

    }

    private String tag;

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Uses dismissAllowingStateLoss while isStateLossAllowed is true, so dismissing after
     * onSaveInstanceState does not throw. Any exception from either path is caught and printed, so
     * a failed dismiss never reaches the caller.
     */
    @Override
    public void dismiss() {
        try {
            if (isStateLossAllowed()) {
                isTracing();
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            logAction(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.040922284F);
            e.printStackTrace();
        }
    }

    public static boolean isTracing() {
        return false;
    }

    /**
     * 当前 Dialog 是否容许状态丢失
     *
     * @return true表示允许，默认此值为true
     */
    public boolean isStateLossAllowed() {
        return true;
    }


    @Override
    public int getTheme() {
        return ResourceIds2.StyleIds.dialog_theme;
    }

    /**
     * Builds the dialog, keeps it in the dialog field, disables touch-outside cancel unless a
     * subclass overrides isCanceledOnTouchOutside, and always calls setCancelable(false). The
     * window gets a transparent background so only the inflated layout shows.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        traceMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 设置是否允许点击边界处之外的地方消失
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // 设置是否允许点击返回键消失
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) { // 设置背景透明
            traceMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With the default isBackAllowed of true no listener is added. A subclass returning false
        // gets a listener that consumes the back key's ACTION_UP by returning true. Every other
        // key returns false and is handled normally.
        if (!isBackAllowed()) { // 禁止返回键消失
            isTracing();
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    logAction(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.049590588F);
                    return true;
                }
                return false;
            });
        }
        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4877983301184666315L, -258629795);
        return dialog;
    }

    public static boolean traceMessage(String message) {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 skips inflation, so a subclass can return 0 and leave view null.
        if (getLayoutId() != 0) {
            logEntry(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -5976409206424414347L);
            view = inflater.inflate(getLayoutId(), container, false);
        }

        // getDialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        isTracing();
        return view;
    }

    public static void logEntry(String entryName, String entryId, long timeout) {

    }

    /**
     * Applies gravity, width and height before super.onStart, so the window already has its size
     * and position when the dialog is shown. It reads the field set in onCreateDialog.
     */
    @Override
    public void onStart() {
        // 设置窗口位置与宽高
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            logEntry(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1661452044182031548L);
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = getGravity(); // 显示的位置
                layoutParams.width = getDialogWidth();
                layoutParams.height = getDialogHeight();
                isTracing();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        logAction(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9967054F);
        super.onStart();
    }

    /**
     * Read once in onCreateDialog; subclasses return true to let a tap outside the window close
     * it.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * Returning false from a subclass installs the back-key listener in onCreateDialog.
     */
    public boolean isBackAllowed() {
        return true;
    }

    /**
     * 获取Gravity
     *
     * @return gravity 默认Gravity.CENTER
     */
    public int getGravity() {
        return Gravity.CENTER;
    }


    /**
     * Screen width minus 60dp, leaving 30dp on each side. For example, a 1080px screen at density
     * 3 gives 1080 - 180 = 900px.
     */
    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0F);
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * initViews runs only after the view exists, so subclasses can look up their child views in
     * it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        initViews();
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, which does not throw after state is saved.
     * executePendingTransactions then runs the commit at once, so the fragment is added when show
     * returns.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        logAction(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32873762F);
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        traceMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fragmentManager.executePendingTransactions();
    }

    /**
     * 以类名作为 tag 显示
     */
    public void showIn(FragmentManager fragmentManager) {
        // Each subclass gets one fixed tag, so two instances of the same class share a tag.
        show(fragmentManager, getClass().getSimpleName());
        isTracing();
    }

    /**
     * Does the same as showIn.
     */
    public void showByClassName(FragmentManager fragmentManager) {
        showIn(fragmentManager);
    }

    public void showDefaultProgress() {
        showProgress(null);
        traceMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void showProgress(String msg) {
        // The progress fragment is created once and reused. msg is passed as the second argument
        // of its show call, which is the fragment tag.
        if (progressFragment == null)
            progressFragment = new ProgressDialogFragment();
        isTracing();
        // getChildFragmentManager needs this fragment to be added. When it is not, the request is
        // dropped and nothing shows.
        if (isAdded()) {
            progressFragment.show(getChildFragmentManager(), msg);
        }
    }

    public void dismissProgress() {
        // Skips the call when the progress fragment was never created or is not currently added.
        if (progressFragment != null && progressFragment.isAdded()) {
            isTracing();
            progressFragment.dismiss();
        }
    }
}
