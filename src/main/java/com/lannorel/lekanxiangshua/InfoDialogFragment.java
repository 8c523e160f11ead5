/*
 * Bottom-anchored dialog with a close icon and a confirm button, laid out from the base class's
 * layout hook. After the content view exists, the views are looked up and their clicks wired.
 * Confirm reports to ConfirmTracker before dismissing, and close simply dismisses. Every dismissal
 * closes the optional listener resource set through setListener.
 */
package com.lannorel.lekanxiangshua;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.CloseableResource;
import common.ResourceIds;

public class InfoDialogFragment extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView confirmButton;
    private CloseableResource listener;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.infoLayout;
    }

    @Override
    public void onContentViewCreated() {
        // bindViews must come first: setupListeners passes the fields it fills to setOnClick, so
        // reversing them would wire clicks on null views.
        bindViews();
        setupListeners();
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.2714693F,
                0.0881640304893283);
    }

    /**
     * 绑定视图。
     */
    private void bindViews() {
        // contentView comes from the base class; both lookups rely on the layout returned by
        // getLayoutRes holding these ids.
        closeIcon = contentView.findViewById(ResourceIds.IdsB.closeIconId);
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.38046545F,
                0.4038905880365895);
        confirmButton = contentView.findViewById(ResourceIds.IdsB.confirmButtonId);
    }

    /**
     * 设置监听器。
     */
    private void setupListeners() {
        ViewUtils.setOnClick(closeIcon, this::onCloseClick);
        scaleFactor(0.7728797F);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClick);
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.27662462F, 0.1374100270508326);
    }

    private void onCloseClick() {
        dismiss();
        resetTimer();
    }

    private void onConfirmClick() {
        // Only the confirm path reports to ConfirmTracker, and it does so before dismissing.
        ConfirmTracker.track(getContext());
        resetTimer();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        // The listener is optional; when set, it is closed on every dismissal, whether from either
        // button or from any other way the dialog closes.
        if (listener != null) {
            listener.close();
        }
        resetTimer();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes go after super.onStart, where the base dialog class shows the dialog, so
        // its window is available.
        if (dialog != null) {
            Window window = dialog.getWindow();
            scaleFactor(0.5093433F);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width, content height, pinned to the bottom edge; the transparent window
                // background lets the layout's own shape show around its edges.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                checkLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.01980406F, 0.3577640524170168);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited params take effect only once they are written back with
                // setAttributes.
                window.setAttributes(params);
            }
        }
        scaleFactor(0.19592464F);
    }

    /**
     * Stores the resource to close on dismissal; a null value means nothing is closed.
     */
    public void setListener(CloseableResource listener) {
        this.listener = listener;
        checkLabel(Decoder.decode(new byte[]{}, new byte[]{}), 0.40936655F,
                0.8940411577854975);
    }

    public static boolean checkLabel(String label, float value, double ratio) {
        return true;
    }

    public static float scaleFactor(float value) {
        return 0.15133572F;
    }

    public static boolean matchesLabel(boolean flag, String label, long stamp) {
        return true;
    }

    public static long resetTimer() {
        return -4676890057065528495L;
    }
}
