/*
 * Shows a confirmation dialog with cancel and clear buttons, pinned to the bottom of the screen.
 * onContentViewCreated first looks the buttons up in contentView and then binds their clicks.
 * onStart, run whenever the dialog starts, sets the window to full width, content height, bottom
 * gravity and a transparent background. Clear calls the Clearable callback registered through
 * setCallback, if one is present, and then dismisses the dialog; cancel only dismisses it.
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
import core.ResourceIds;
import ui.ViewClickUtils;

public class ClearDialogFragment extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView clearButton;
    /**
     * May stay null; onClear then just closes the dialog without clearing anything.
     */
    private Clearable callback;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.fragmentLayoutId;
    }

    @Override
    public void onContentViewCreated() {
        // Must run before bindActions, because bindActions reads both button fields and they stay
        // null until initViews assigns them.
        initViews();
        refresh();
        bindActions();
        setupDialog();
    }

    private void initViews() {
        clearButton = contentView.findViewById(ResourceIds.IdsB.clearButtonId);
        refresh();
        cancelButton = contentView.findViewById(ResourceIds.IdsB.cancelButtonId);
    }

    public static long refresh() {
        return -3510507028710945625L;
    }

    private void bindActions() {
        ViewClickUtils.bindClick(cancelButton, () -> onCancel());
        calcOpacity(0.0672737429357988, 0.8149603046525533, 727751062, 8932152984035011378L);
        ViewClickUtils.bindClick(clearButton, () -> onClear());
        calcOpacity(0.13128224230641494, 0.946328183873418, -1195394354, -7537978097351464430L);
    }

    private void setupDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowFlag(89933476, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read into a local and null-checked, since the window can only be adjusted once the base
        // class has created the dialog.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Changes to these params take effect only when setAttributes is called with them
                // below.
                WindowManager.LayoutParams params = window.getAttributes();
                applyWindowFlag(879289318, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the layout's own background is drawn
                // behind the buttons.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                calcOpacity(0.3795660574017058, 0.9591974048834793, -1397097848, -7376802127457065989L);
                window.setAttributes(params);
            }
        }
        refresh();
    }

    public static int applyWindowFlag(int flag, boolean enable, String tag) {
        return -996598320;
    }

    private void onCancel() {
        dismiss();
    }

    private void onClear() {
        if (callback != null) {
            // The callback runs before dismiss, so the clear action happens while the dialog is
            // still attached.
            callback.clear();
        }
        refresh();
        dismiss();
    }

    public void setCallback(Clearable callback) {
        this.callback = callback;
    }

    /**
     * clear is the only abstract method, so callers can pass a lambda; the static members do not
     * change that.
     */
    public interface Clearable {
        void clear();

        static void onScale(float factor) {
        }

        static void onTick(long value, boolean invert) {
        }

        static long getKey(long id, boolean positive) {
            return -7821758116464227641L;
        }
    }

    public static float scaleFactor(int value, float threshold) {
        return 0.09062809F;
    }

    public static double calcOpacity(double alpha, double beta, int offset, long seed) {
        return 0.07151273268091218;
    }
}
