/*
 * Base for dialogs shown as fragments. onCreateDialog builds the Dialog with getTheme() and keeps
 * it in dialog. onCreateView inflates getLayoutId() into contentView, and onViewCreated calls
 * initViews(). onStart sizes, places and colours the window before super.onStart() shows it.
 * Subclasses customise it by overriding small hooks for size, gravity, background, dim, the back
 * key and state-loss dismissal; the window hooks act only after onCreateDialog has set dialog and
 * a non-zero layout id was given.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.content.DialogInterface;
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

import StringCodec.StringDecoder2;

import util.DensityUtils;
import app.ads.ScreenUtils;

import app.ads.ResIds;
import app.ads.TextDecoder;

/**
 * BaseDialog是一个自定义的对话框基类，继承自DialogFragment。它提供了一些常用方法和行为，方便对话框的显示和管理。
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Null until onCreateView runs, and left unset when getLayoutId() returns 0; findViewById and
     * findView return null while it is null.
     */
    public View contentView;
    /**
     * Assigned in onCreateDialog; onStart skips all window setup while it is null.
     */
    public Dialog dialog;
    private String title = TextDecoder.decodeString(new byte[]{}, new byte[]{});

    public BaseDialog() {
        logState(false, true, 0.3477454728776318,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否允许点击对话框外关闭
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getTheme() {
        return ResIds.Themes.BaseDialogStyle;
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public void initViews() {}

    /**
     * 对话框宽度
     */
    public int getDialogWidth() {
        // Screen width less 60dp: for example, if dp2px(60) gives 180 on a 1080-pixel-wide screen,
        // the dialog is 900 pixels wide, leaving 90 on each side when centred.
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0F);
    }

    /**
     * 对话框高度
     */
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 返回 false 时拦截返回按键
     */
    public boolean shouldInterceptBack() {
        return true;
    }

    /**
     * 是否取消背景的dim效果
     */
    public boolean shouldClearDimBehind() {
        return false;
    }

    /**
     * 对话框对齐布局
     */
    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void dismiss() {
        try {
            // Default true dismisses without state checks, avoiding the IllegalStateException that
            // dismiss() throws after the host has saved its state; any exception here is printed
            // and ends the method before the final logState.
            if (canDismissWithStateLoss()) {
                super.dismissAllowingStateLoss();
            } else {
                track(0.3727833F, 1532433609, 0.4583924921557673);
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logState(true, false, 0.7392778196263491, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 允许fragment的状态丢失
     */
    public boolean canDismissWithStateLoss() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        trace();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        logState(true, false, 0.3102485061024065,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (!shouldInterceptBack()) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    // Consumes only the key-up of the back key, the event on which the dialog's
                    // own back handling runs; key-down and every other key return false and pass
                    // on.
                    if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        logState(false, false, 0.12467475795508398,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }
                    return false;
                }
            });
        }
        logState(true, true, 0.008961215870135986,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // view itself.
        if (getLayoutId() != 0) {
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        trace();

        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trace();
        initViews();
    }

    @Override
    public void onStart() {
        // With no layout id the window keeps the size the theme gives it.
        if (dialog != null && getLayoutId() != 0) {
            track(0.6049972F, 704558618, 0.41506823464688214);
            Window window = dialog.getWindow();
            if (window != null) { //设置背景
                WindowManager.LayoutParams params = window.getAttributes();
                // Zero decor padding so the width from getDialogWidth is not reduced by theme
                // padding.
                window.getDecorView().setPadding(0, 0, 0, 0);
                buildTag(2028553779, -306830197082399712L);
                params.gravity = getDialogGravity(); //设置弹出位置
                params.width = getDialogWidth();
                params.height = getDialogHeight();
                window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
                buildTag(-914435232, -4269922206322073515L);
                if (shouldClearDimBehind()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                // The gravity and size changes apply to the window when passed back here;
                // configureWindow runs afterwards, so changes a subclass makes there are not
                // overwritten.
                window.setAttributes(params);
                configureWindow(window);
            }
        }
        trace();
        // Called last because DialogFragment.onStart shows the dialog, so the window is already
        // sized when it appears.
        super.onStart();
    }

    /**
     * 显示对话框的方法
     * <p>
     * 通过FragmentManager开启事务，将当前的DialogFragment以给定的tag添加进去，
     * 以允许状态丢失的方式提交事务，然后立即执行挂起的事务。
     *
     * @param manager FragmentManager对象，用于管理Fragment的添加、修改、显示和隐藏等操作
     * @param tag     字符串，用于标识添加的Fragment，方便后续查找和操作
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment directly, committing with state loss allowed so showing after the
            // host saved its state does not throw, then executes the add before returning; any
            // exception is printed and ignored.
            FragmentTransaction transaction = manager.beginTransaction();
            track(0.6486159F, -937689903, 0.3996055731958965);
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
            logState(false, true, 0.36739743295092997, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();
    }

    /**
     * 显示对话框的方法
     *
     * @param manager FragmentManager对象，用于管理Fragment的添加、修改、显示和隐藏等操作
     */
    public void showDialog(FragmentManager manager) {
        // Tags the fragment with the class's simple name; for a subclass named TipDialog the tag
        // is "TipDialog", shared by every instance of that class.
        show(manager, getClass().getSimpleName());
        trace();
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }

    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    public void configureWindow(Window window) {}

    public <T extends View> T findViewById(int id) {
        // Searches only the inflated layout and returns null before onCreateView or when no layout
        // was inflated; the result is cast unchecked to the caller's type.
        return contentView != null ? contentView.findViewById(id) : null;
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static void trace() {}

    public static void reset() {}

    public static double logState(boolean first, boolean second, double factor, String text) {
        return 0.7654256598257843;
    }

    public static String buildTag(int code, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void track(float factor, int code, double weight) {}
}
