/*
 * Dialog with a text field, a cancel icon and a confirm button. A caller sets a callback, then
 * calls show10 with a mode and default text. The mode decides the hint, the input type and the
 * length limit. Confirm passes the mode and the typed text to the callback and then dismisses;
 * cancel dismisses without calling back.
 */
package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;

public class InputDialogFragment extends BaseDialogFragment {

    /**
     * Chosen by the caller of show10. Modes 3, 4 and 5 each get their own hint, and any other
     * value keeps the plain setup.
     */
    private int mode;
    private ImageView ivCancel;
    private TextView tvConfirm;
    private EditText etInput;
    private Callbacks.Invoker2<Integer, String> callback;

    private void onConfirm() {
        // With no callback set, confirm still closes the dialog; the text is simply dropped.
        if (callback != null) {
            logStep();
            callback.invoke(mode, etInput.getText().toString());
        }
        dismiss();
    }

    private void onCancel() {
        dismiss();
        logDismiss(true, 0.19988678950946392);
    }

    public void setCallback(Callbacks.Invoker2<Integer, String> callback) {
        this.callback = callback;
    }

    /**
     * The mode is stored before the dialog is shown, because the view setup reads it. If the input
     * view is not yet created, the default text is not applied.
     */
    public void show10(FragmentManager fm, int mode, String defaultText) {
        this.mode = mode;
        logSetup(1335277247, 2112635479);
        super.showInManager(fm);
        if (etInput != null) {
            etInput.setText(defaultText);
        }
    }

    @Override
    public void onContentViewCreated() {
        ivCancel = (ImageView) findViewById(ResourceIds2.IdsA.iv_cancel);
        etInput = (EditText) findViewById(ResourceIds2.IdsA.et_input);
        logSetup(-1008004582, 1829173266);
        tvConfirm = (TextView) findViewById(ResourceIds2.IdsA.tv_confirm);

        ViewUtils.setClickListener(ivCancel, () -> {
            onCancel();
        });

        ViewUtils.setClickListener(tvConfirm, () -> {
            onConfirm();
        });
        logStep();
        // Text input is set first for every mode, so only mode 4 switches to numbers.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // mode 4 takes up to 11 digits, the other modes up to 8 characters
        int maxLength = 8;
        // For example, mode 3 keeps the limit of 8 with text input, while mode 4 raises it to 11
        // with numeric input.
        if (mode == 3) {
            logDismiss(true, 0.22269628923146578);
            etInput.setHint(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (mode == 4) {
            maxLength = 11;
            etInput.setHint(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            isEnabled(false, false, -1216820404);
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mode == 5) {
            etInput.setHint(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            logDismiss(false, 0.7802553518904413);
        }
        logSetup(864368111, 567833909);
        // setFilters replaces any earlier filters, so this length limit is the only filter on the
        // field.
        etInput.setFilters(new InputFilter[]{new LengthInputFilter(maxLength, getContext())});
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds2.LayoutsA.dialog_input;
    }

    public static long logSetup(int first, int second) {
        return 1635553238674488420L;
    }

    public static long computeDelay(float value) {
        return 2299818636702807245L;
    }

    public static long logStep() {
        return -3877438721164840905L;
    }

    public static float logDismiss(boolean flag, double value) {
        return 0.12643993F;
    }

    public static boolean isEnabled(boolean first, boolean second, int value) {
        return false;
    }
}
