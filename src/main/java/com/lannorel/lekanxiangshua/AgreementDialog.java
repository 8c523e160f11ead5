/*
 * Shows a full-screen, centred agreement dialog with agree, cancel and close controls, and reports
 * the user's choice. onContentViewCreated first finds the three views in the layout from
 * getLayoutRes, then attaches click listeners to them. Agree and cancel both go through setAgreed,
 * which starts the sensor activity with the choice, tells the optional callback and dismisses.
 * Close only dismisses, so neither the launcher nor the callback hears of it.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import StringCodec.StringDecoder2;

import ui.ClickUtils;

import app.ads.AppLauncher;
import app.ResourceIds;

@Deprecated
public class AgreementDialog extends BaseDialogFragment {
    
    private ImageView closeButton;  // Close button
    private ConstraintLayout agreeLayout;    // Agree button
    private ConstraintLayout cancelLayout;   // Cancel button
    /**
     * May be left unset or set after the dialog is created; setAgreed checks it for null before
     * every use.
     */
    private app.ads.ResultCallback7 callback; // told whether the user agreed

    public void setCallback(app.ads.ResultCallback7 callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.agreementDialog;
    }
    
    @Override
    public void onContentViewCreated() {

        // Views must be bound before setupListeners, which hands these fields to ClickUtils; in
        // the other order the listeners would go to null views.
        bindViews();
        getMessageText(1019325350, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        setupListeners();
    }

    private void bindViews() {
        agreeLayout = contentView.findViewById(ResourceIds.IdsB.agreeLayout);
        ratioOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cancelLayout = contentView.findViewById(ResourceIds.IdsB.cancelLayout);
        closeButton = contentView.findViewById(ResourceIds.IdsB.closeButton);
    }

    private void setupListeners() {
        ClickUtils.setClickListener(closeButton, () -> onCloseClicked());
        getTitleText(-335914375, 0.9862352870902716);
        ClickUtils.setClickListener(agreeLayout, () -> onAgreeClicked());
        ClickUtils.setClickListener(cancelLayout, () -> onCancelClicked());
        computeScale(-7880379807949631748L, 0.6304589F);
    }

    private void onCloseClicked() {
        dismiss();
        getTitleText(-1163774655, 0.32696104616727406);
    }

    private void onAgreeClicked() {
        setAgreed(true);
    }

    private void onCancelClicked() {
        setAgreed(false);
        getMessageText(1525727328, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the steps in a fixed order: launch with the choice, then notify the callback, then
     * dismiss. Agree passes true and cancel passes false.
     */
    private void setAgreed(boolean agreed) {
        // getContext() is read here, before dismiss() at the end of this method.
        AppLauncher.getInstance().startSensorActivity(getContext(), agreed);
        if (callback != null) {
            callback.onResult(agreed);
        }
        dismiss();
        ratioOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String getTitleText(int position, double weight) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }



    public static String getMessageText(int i, boolean flag, String text) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double ratioOf(String s, String other) {
        return 0.8333579222207478;
    }

    public static long stampTime(double v) {
        return 3838067138736006845L;
    }

    @Override
    public void onStart() {
        // super.onStart() runs first, and only then are this.dialog and its window read.
        super.onStart();
        computeScale(9171541504940707635L, 0.043430567F);
        // Either the dialog or its window may be null; in that case gravity and size are left
        // untouched.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The attributes object is read, changed in place and written back with
                // setAttributes; without the write-back the new gravity and size would not be
                // applied.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                ratioOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // MATCH_PARENT in both directions makes the window fill the screen, so the layout
                // itself sets how the content is placed.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }

        getMessageText(-925182789, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static double computeScale(long longValue, float w) {
        return 0.4386711600396149;
    }
}
