/*
 * A dialog fragment with a title, a confirm button and an optional cancel button whose label comes
 * from the hint text. showDialog stores the texts before showing, and onContentViewCreated then
 * finds the views, wires the clicks and copies the stored texts into them. Confirm notifies
 * ConfirmCallback, the Action and SelectListener, then confirm() notifies ActionListener and
 * dismisses. Cancel notifies ConfirmCallback.close and SelectListener, then dismisses. onStart
 * pins the window to the top of the screen at the screen width minus 32dp.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

import markers.CanBeNull;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListCallback2;
import common.ResourceIds;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import util.StringUtils;
import app.ads.StringDecryptor3;
import com.lannorel.lekanxiangshua.Decoder;
import codec.StringCodec;
import app.ResIds1;
import ads.R;
import text.ByteStrings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import app.ads.ScreenUtils;
import util.DensityUtils;
import app.ads.ListResIds;
import common.PathUtils;
import app.ads.ResourceIds2;
import app.ads.Callbacks;

public class ConfirmDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private ConfirmCallback callback;
    private Callbacks.Action confirmCallback;
    private SelectListener selectListener;
    /**
     * Set only by the four-argument showDialog and passed back unchanged to SelectListener on
     * confirm or cancel; it stays 0 if that overload is never used.
     */
    private int selectType;
    /**
     * Zero means the layout keeps its own background; any other value is applied as a drawable
     * resource in updateViews.
     */
    private int backgroundRes;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    /**
     * Each of the three listeners is optional and null-checked, so any combination may be
     * registered; they fire in this fixed order before confirm() runs the ActionListener and
     * dismisses.
     */
    private void onConfirm() {
        if (callback != null) {
            callback.confirm();
        }
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }
        if (selectListener != null) {
            selectListener.onConfirmed(selectType);
        }
        logEvent(-1868882994);
        confirm();
    }

    private CharSequence confirmText;

    @Override
    public void onContentViewCreated() {
        // findViews must run first because bindClicks and updateViews dereference the fields it
        // fills; reordering would throw a NullPointerException.
        findViews();
        bindClicks();
        logEvent(-1073924117);
        updateViews();
    }

    private static final String TAG = ConfirmDialog.class.getSimpleName();

    private ConstraintLayout rootLayout;

    /**
     * Cloned from rootLayout in findViews and used only to toggle the cancel button; its changes
     * reach the screen only when applyTo runs.
     */
    private ConstraintSet constraintSet;

    private CharSequence titleText;
    private CharSequence hintText;

    public ConfirmDialog() {
        initState();
    }

    private void bindClicks() {
        ViewUtils.setClickAction(confirmView, this::onConfirm);
        ViewUtils.setClickAction(cancelView, this::onCancel);
        isReady();
    }

    private void updateViews() {
        titleView.setText(titleText);
        isReady();
        confirmView.setText(confirmText);

        // A null or empty hint hides the cancel button with GONE, so it takes no space. For
        // example, the four-argument showDialog passes a null hint, so that dialog shows only the
        // confirm button.
        if(StringUtils.isEmpty(hintText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            logEvent(2051389433);
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(hintText);
        }

        // This pushes the visibility change onto the live layout; the setVisibility calls above
        // only edit the ConstraintSet.
        constraintSet.applyTo(rootLayout);
        if (backgroundRes != 0) {
            rootLayout.setBackgroundResource(backgroundRes);
        }
        isReady();
    }

    /**
     * Mirrors onConfirm for the cancel path, but skips the Action and ActionListener; only
     * ConfirmCallback.close and SelectListener.onCancelled are notified.
     */
    private void onCancel() {
        if (callback != null) {
            callback.close();
        }
        if (selectListener != null) {
            selectListener.onCancelled(selectType);
        }
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), 4285251923937565656L, 0.09838618617957295);
        dismiss();
    }

    private void findViews() {
        rootLayout = contentView.findViewById(ResourceIds.IdsB.ROOT_LAYOUT);
        titleView = contentView.findViewById(ResourceIds.IdsB.TITLE_VIEW);
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -5446995422593906291L, 0.9820266240329584);
        confirmView = contentView.findViewById(ResourceIds.IdsB.CONFIRM_BUTTON);
        cancelView = contentView.findViewById(ResourceIds.IdsB.CANCEL_BUTTON);

        constraintSet = new ConstraintSet();
        initState();
        // clone copies the constraints rootLayout already has, so it must follow the rootLayout
        // lookup and precede any setVisibility call.
        constraintSet.clone(rootLayout);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
        isReady();
    }

    /**
     * The texts are stored before super.show so they are already in place when the content view is
     * built and updateViews reads them.
     */
    public void showDialog(FragmentManager manager, String tag,
                           CharSequence title, CharSequence confirm,
                           CharSequence hint) {
        this.titleText = title;
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -7094216154134860362L, 0.2139313615148828);
        this.confirmText = confirm;
        this.hintText = hint;

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        super.show(manager, tag);
        logEvent(1355166199);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses message as the title and passes null for both confirm text and hint. The cancel button
     * is therefore hidden, and setText(null) leaves the confirm button with empty text.
     */
    public void showDialog(FragmentManager manager, String tag, String message, int type) {
        this.selectType = type;
        showDialog(manager, tag, message, null, null);
    }

    /**
     * Shows without touching the stored texts, so whatever titleText, confirmText and hintText
     * already hold is displayed; on a fresh instance that is null for all three.
     */
    public void show4(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setConfirmCallback(Callbacks.Action confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    /**
     * Overloaded with setListener(ActionListener) below; the argument type picks the field.
     * SelectListener hears both outcomes, while ActionListener hears only confirm.
     */
    public void setListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onConfirmed(int type);

        void onCancelled(int type);
    }

    public static void initState()
    {
    }

    public static boolean isReady()
    {
        return false;
    }

    public static void logEvent(int paramInt)
    {
    }

    public static double track(String paramString, long paramLong, double paramDouble)
    {
        return 0.247364160556506;
    }

    public static boolean isEnabled3()
    {
        return true;
    }

    public interface ConfirmCallback {
        void confirm();

        void close();

        static boolean isValid(float paramFloat1, float paramFloat2)
        {
            return false;
        }
    }

    private ActionListener listener;

    private TextView cancelButton, confirmButton;

    /**
     * Dismisses whether or not a listener is set; unlike onConfirm, it does not notify the other
     * callbacks.
     */
    private void confirm() {
        if (listener != null) {
            applyStyle(0.7787942326640267, 0.40089482f);
            listener.onAction();
        }
        dismiss();
    }

    private void cancel() {
        dismiss();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public static String applyStyle(double amount, float rate){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }

    public static float computeAlpha(boolean rotation, double pivotX, boolean pivotY){
        return 0.22053283f;
    }

    public static float computeOffset(int duration, String easing, String delay){
        return 0.9469327f;
    }

    public interface ActionListener {
        void onAction();
        static int computeCode() {
            return -1054759771;
        }

        static void notifyProgress(float f, int vecAbs, double k, double oldMagn){

        }
        static float computeRatio(float x){
            return 0.7848818f;
        }
    }


    @Override
    public void onStart() {
        // super.onStart runs first so the dialog's window exists before its attributes are
        // changed; dialog or window may still be null, and both cases are skipped.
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
                params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32.0F); // 左右各留16dp边距
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }
}
