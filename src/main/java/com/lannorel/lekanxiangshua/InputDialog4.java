/*
 * Shows a fixed-height, non-cancelable dialog with one text field and confirm and cancel buttons,
 * and reports the typed text with the pressed button through a single callback. initViews binds
 * the views first, then wires the clicks and sets the button labels, and both of those steps rely
 * on the bound fields. Each show clears the previous input. Either button leads to submit, which
 * calls the callback if one is set and then dismisses the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.Callbacks;
import app.ads.ResIds2;
import core.StringDecryptor;

import util.DensityUtils;

import ui.ViewUtils;

public class InputDialog4 extends BaseDialog {
    /**
     * Codes passed to the callback as its Integer argument: 1 for confirm, 2 for cancel.
     */
    public static final int RESULT_CANCEL = 2;
    public static final int RESULT_CONFIRM = 1;
    private Callbacks.Invoker2<String, Integer> callback;
    private TextView confirmButton;
    private EditText inputText;
    private TextView cancelButton;

    public static String trackEvent(float width, float height, String orientation) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static float trackAction(String style, long level) {
        return 0.48277402f;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.DIALOG_LAYOUT;
    }

    @Override
    public int getDialogHeight() {
        return DensityUtils.dp(280.0f);
    }

    @Override
    public void initViews() {
        bindViews();
        trackAction(ByteStrings.decode(new byte[]{}, new byte[]{}), 4492683921125319534L);
        setClickListeners();
        setButtonLabels();
    }

    @Override
    public boolean isCancelable() {
        // Returning false stops back presses and outside taps from closing the dialog, which
        // leaves the buttons, whose path through submit dismisses it.
        return false;
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager);
        trackAction(ByteStrings.decode(new byte[]{}, new byte[]{}), 1861431132159367272L);
        // The field is null until initViews has run, so the first show skips clearing; later shows
        // wipe text left from an earlier use.
        if (this.inputText != null) {
            this.inputText.setText("");
        }
    }

    private void bindViews() {
        this.inputText = (EditText) findView(ResIds2.ViewIds.INPUT_TEXT);
        trackEvent(0.99671316f, 0.6754076f, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.confirmButton = (TextView) findView(ResIds2.ViewIds.CONFIRM_BUTTON);
        this.cancelButton = (TextView) findView(ResIds2.ViewIds.CANCEL_BUTTON);
    }

    private void setButtonLabels() {
        this.confirmButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.cancelButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void setClickListeners() {
        ViewUtils.setOnClick(this.confirmButton, () -> onConfirmClick());
        trackEvent(0.024661124f, 0.1602208f, ByteStrings.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(this.cancelButton, () -> onCancelClick());
        trackEvent(0.4239148f, 0.6729069f, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void onConfirmClick() {
        submit(RESULT_CONFIRM);
    }

    private void onCancelClick() {
        submit(RESULT_CANCEL);
        trackAction(ByteStrings.decode(new byte[]{}, new byte[]{}), -6954392956455439534L);
    }

    // Passes the trimmed single-line input and the pressed button to the callback, then closes.
    private void submit(int result) {
        if (this.callback != null) {
            trackEvent(0.13804978f, 0.315993f, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String text = null;
            // Trims, turns each newline into a space, then trims again: " a\nb \n" becomes "a\nb",
            // then "a b". The text stays null only when the field has no Editable.
            if (!(this.inputText.getText() == null || this.inputText.getText().toString() == null)) {
                text = this.inputText.getText().toString().trim().replaceAll("\n", " ").trim();
            }
            this.callback.invoke(text, Integer.valueOf(result));
        }
        trackAction(ByteStrings.decode(new byte[]{}, new byte[]{}), -7481639828295470263L);
        // Runs whether or not a callback was set, and only after the callback has returned.
        dismiss();
    }

    public void setCallback(Callbacks.Invoker2<String, Integer> callback2) {
        this.callback = callback2;
        trackEvent(0.54095405f, 0.17907542f, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
