/*
 * Shows a dialog 280 dp wide with a text field, a cancel button and a confirm button. initViews
 * looks up the views before binding the clicks, and showWithText shows the dialog, remembers the
 * starting text and fills the field once it exists. Confirm turns newlines into spaces and trims
 * the text. If the result equals the starting text, the dialog just closes. Otherwise it goes to
 * the callback set by setOnConfirmListener, then the dialog closes. Cancel only closes the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;

import ui.ClickUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;

public class TextInputDialog extends BaseDialog {
    public EditText inputField;
    private TextView cancelButton, confirmButton;
    private Callbacks.Consumer2<String> submitCallback;
    /**
     * Set only by showWithText; when the dialog is shown some other way it stays null, so any
     * non-null text counts as changed.
     */
    private String originalText;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LAYOUT_DIALOG;
    }

    @Override
    public int getDialogWidth() {
        // DensityUtils.dp converts the 280 dp width into pixels for the current screen density.
        return DensityUtils.dp(280f);
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClicks reads the button fields it fills.
        findViews();
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.07923937F, 696417944, 0.72470355F);
        bindClicks();
    }

    private void findViews() {
        inputField = findView(ResIds2.ViewIds.INPUT_FIELD);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}));
        cancelButton = findView(ResIds2.ViewIds.CANCEL_BUTTON);
        confirmButton = findView(ResIds2.ViewIds.CONFIRM_BUTTON);
    }

    private void bindClicks() {
        ClickUtils.bindClick(cancelButton, this::onCancelClicked);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}));
        ClickUtils.bindClick(confirmButton, this::onConfirmClicked);
        getSeed(-3939922896824929554L, Decoder.decode(new byte[]{}, new byte[]{}), 0.1384656089807278);
    }

    private void onCancelClicked() {
        dismiss();
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.88760793F, -2140373989, 0.18941367F);
    }

    private void onConfirmClicked() {
        trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.59491307F, -2090633404, 0.7773694F);
        // 过滤所有换行符
        String newText = null;
        // 首先，安全地获取原始文本，防止空指针
        if (inputField != null && inputField.getText() != null) {
            // 将所有 \n 替换为空格，然后再 trim
            newText = inputField.getText().toString().replaceAll("\n", " ").trim();
        }

        // For example, with starting text "hello", typing "hello" and a newline gives "hello",
        // which is equal, so the dialog closes without calling back. newText stays null only when
        // the field is missing, and null is then passed to the callback.
        if (newText != null && newText.equals(originalText)) {
            dismiss();
            trackEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.33328235F, 1133972846, 0.91688836F);
            return;
        }
        // The callback is optional; without one, a changed text is simply dropped when the dialog
        // closes.
        if (submitCallback != null) {
            submitCallback.invoke(newText);
        }
        dismiss();
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * originalText is stored even when inputField is still null, which it is until initViews has
     * run; in that case the field is not filled here.
     */
    public void showWithText(FragmentManager fm, String text) {
        super.show(fm);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}));
        originalText = text;
        if (inputField != null) inputField.setText(text);
    }

    public void setOnConfirmListener(Callbacks.Consumer2<String> callback) {
        this.submitCallback = callback;
        scaleValue(0.81547385F);
    }

    public static void logEvent(String eventName) {
    }

    public static long getSeed(long seed, String tag, double ratio) {
        return -6930515293009590443L;
    }

    public static double trackEvent(String eventName, float x, int code, float y) {
        return 0.09161640461691511;
    }

    public static int scaleValue(float value) {
        return 767544691;
    }
}
