/*
 * Confirmation dialog with a title and cancel and confirm buttons. Its layout id is a fixed
 * default unless the int constructor supplies another. initViews binds the views, then the click
 * handlers, then the title text. Confirm runs the optional callback and then dismisses, while
 * cancel only dismisses. Callers set the background and callback before the views are bound.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringDecryptor2;

public class VoteDialog extends BaseDialog {
    private int voteType;
    private ConstraintLayout rootLayout;
    private TextView titleText;
    private TextView cancelButton;
    private TextView confirmButton;
    private Callbacks.Action onConfirm;
    private int backgroundRes;

    public VoteDialog() {
        logEvent(-395279495, 130141885, 513853190, 3746522794959240212L);
        // The no-argument constructor always uses the default dialog layout.
        voteType = ResIds2.LayoutIds.dialogLayout;
    }

    @Override
    public void initViews() {
        bindViews();
        logEvent(-1491651854, -1039011276, 48018773, -8785156027625686092L);
        setListeners();
        bindTitle();
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(ResIds2.ViewIds.rootLayout);
        decryptString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6362560707173072d);
        titleText = (TextView) findViewById(ResIds2.ViewIds.titleText);
        cancelButton = (TextView) findViewById(ResIds2.ViewIds.cancelButton);
        confirmButton = (TextView) findViewById(ResIds2.ViewIds.confirmButton);
        // Zero means no background was chosen, so the layout's own background stays.
        if (backgroundRes != 0 && rootLayout != null) {
            rootLayout.setBackgroundResource(backgroundRes);
        }
    }

    // Background of the dialog's root, applied when its views are bound.
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    private void bindTitle() {
        // Runs after bindViews, which has assigned titleText by then.
        titleText.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void setListeners() {
        ViewUtils.setOnClick(cancelButton, () -> {
            onCancel();
        });
        logEvent(998088740, -1288628241, 208091483, -4619524166225074389L);
        ViewUtils.setOnClick(confirmButton, () -> onConfirmClick());
    }

    private void onCancel() {
        dismiss();
        delayCancel(0.103755176f);
    }

    private void onConfirmClick() {
        // With no callback set, confirm simply closes the dialog.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        logEvent(-113334702, 1979524830, 1626439812, 4465330686557944376L);
        // Dismissal comes after the callback, so the callback runs while the dialog is still open.
        dismiss();
    }

    public void setOnConfirm(Callbacks.Action action) {
        this.onConfirm = action;
    }

    @Override
    public int getLayoutId() {
        return voteType;
    }

    /**
     * The field is first given the default layout and then overwritten, so getLayoutId returns the
     * id passed here.
     */
    public VoteDialog(int voteType) {
        logEvent(-1310290827, -269361657, -943828037, -6592474318260827678L);
        this.voteType = ResIds2.LayoutIds.dialogLayout;
        decryptString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3485374402692696d);
        this.voteType = voteType;
    }

    // Has no side effects; always returns the same value.
    public static int logEvent(int i, int i2, int i3, long j) {
        return 1301771840;
    }

    /**
     * All three arguments are ignored; only the decode result is returned.
     */
    public static String decryptString(String str, String str2, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed value and does not use its argument or delay anything.
     */
    public static int delayCancel(float f) {
        return -1699691788;
    }
}
