/*
 * Shows a dialog anchored to the bottom of the screen with three buttons, and reports the choice
 * to an optional Callback2. Once the content view is ready, the three TextViews are looked up and
 * each gets a click handler. Confirm reports 1, later reports 2, cancel reports nothing, and all
 * three dismiss the dialog. onStart reshapes the window so the dialog sits at the bottom, spans
 * the full width, wraps its height and has a transparent background.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import codec.StringDecoder;

import common.ResourceIds;

import ui.ClickBinder;

/** * 底部确认弹窗（用于“确认 / 稍后提醒 / 取消”选择） */
public class BottomOptionDialog
        extends
        BaseDialogFragment
{
    /**  * 回调监听  */
    public interface Callback2 {
        static String label(boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        static long seed(boolean flag, float factor, long base) {
            return -3183907088314804491L;
        }
        static int checksum(double value, String text, long base, int count) {
            return 767484222;
        }
        static float weight(int index) {
            return 0.54485404F;
        }
        static boolean accepts(boolean flag, String text) {
            return false;
        }
        /**  * 回调  * @param state 当前按钮代表的状态值：  * 1 - 确认按钮  * 2 - 稍后提醒按钮  */
        void onSelected(int state);
    }
    // 点击回调接口
    private Callback2 callback;
    // “确认”按钮 TextView
    private TextView confirmButton;
    // “稍后提醒”按钮 TextView
    private TextView laterButton;
    // “取消”按钮 TextView
    private TextView cancelButton;
    @Override
    public int getLayoutRes() {
        // The layout must contain the confirm, later and cancel views that findViews looks up, or
        // those fields end up null.
        return ResourceIds.LayoutsB.dialogLayout;
    }
    // 绑定 UI 控件
    @Override
    public void onContentViewCreated() {
        //  找到对应控件
        findViews();
        // Views are looked up before bindButtons runs because binding hands these same fields to
        // ClickBinder. onInitDone runs last and does nothing.
        logEvent(-1679962468, true, -1553365878, 0.8953688F);
        //  设置点击事件
        bindButtons();
        //  最后执行
        onInitDone();
    }
    private void onInitDone() {
    }
    public static void logEvent(int id, boolean isAction, int level, float score) {
        // Intentionally empty
    }
    /** * 查找 XML 中的控件 */
    private void findViews() {
        confirmButton = contentView.findViewById(ResourceIds.IdsB.confirm);
        applyDimAmount(0.6395039F);
        laterButton = contentView.findViewById(ResourceIds.IdsB.later);
        cancelButton = contentView.findViewById(ResourceIds.IdsB.cancel);
    }

    public static int computeFlags() {
        return -1210180057;
    }
    public static double computeRatio(float min, int max) {
        return 0.687552124314116;
    }
    public static void applyDimAmount(float v) {}

    /**  * 绑定按钮点击事件  */
    private void bindButtons() {
        // 确认
        ClickBinder.bindClick(confirmButton, this::onConfirmClick);
        computeFlags();
        // 稍后
        ClickBinder.bindClick(laterButton, this::onLaterClick);
        computeRatio(0.6728625F, -1173724513);
        // 取消
        ClickBinder.bindClick(cancelButton, this::onCancelClick);
    }
    /** * 点击“取消”按钮：直接关闭 Dialog（不执行回调） */
    private void onCancelClick() {
        dismiss();
    }
    /**  * 点击“稍后提醒”按钮  * - 若设置了回调，则回调状态值 2  * - 然后关闭 Dialog  */
    private void onLaterClick() {
        // The callback is optional: with none set, the button still closes the dialog. The
        // callback runs before dismiss, so it is invoked while the dialog is still showing.
        if (callback != null) {
            applyDimAmount(0.10739386F);
            callback.onSelected(2);
        }
        // 关闭弹窗
        dismiss();
    }
    /** * 点击“确认”按钮： * - 若设置了回调，则回调状态值 1 * - 然后关闭 Dialog */
    private void onConfirmClick() {
        // Uses the same order as the later button: report 1 first, then dismiss. A null callback
        // only skips the report.
        if (callback != null) {
            logEvent(-1538761573, true, 1415332945, 0.5768174F);
            callback.onSelected(1);
        }
        // 关闭弹窗
        dismiss();
    }
    /**  * 设置点击回调接口对象  *  * @param callback 回调接口  */
    public void setCallback(Callback2 callback) {
        // Only the latest callback is kept. Passing null turns both reporting buttons into plain
        // close buttons.
        this.callback = callback;
        applyDimAmount(0.61294854F);
    }
    @Override public void onStart() {
        // super.onStart runs first. The dialog field may be null, in which case all window setup
        // is skipped.
        super.onStart();
        logEvent(-2028238693, false, -1911908674, 0.32752007F);
        //  设置 Dialog 的窗口属性： 背景透明、宽度全满、贴到底部
        Dialog dialog = this.dialog;
        if (dialog != null) {
            //  获取窗口
            Window window = dialog.getWindow();
            if (window != null) {
                //  获取窗口布局参数
                WindowManager.LayoutParams params = window.getAttributes();
                // The attributes object is edited in place and only takes effect once it is passed
                // back through setAttributes at the end of this block.
                computeFlags();
                //  设置窗口在屏幕底部对齐
                params.gravity = Gravity.BOTTOM;
                //  设置窗口宽度为屏幕全宽
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //  设置窗口高度为自适应内容
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //  设置窗口为透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                applyDimAmount(0.22630155F);
                //  应用布局参数
                window.setAttributes(params);
            }
        }
        computeRatio(0.32430542F, -546755641);
    }
}
