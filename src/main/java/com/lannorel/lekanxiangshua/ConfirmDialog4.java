/*
 * Shows a popup that reports success or failure. One flag picks the visibility of the success
 * section, the status image, the title text and the tip text, while getLayoutId supplies the
 * layout. The action button closes the popup, and outside touches are turned off, so the button is
 * the visible way to close it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.ads.ResourceIds2;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

@Deprecated
public class ConfirmDialog4 extends PopupBase {

    /**
     * Each of the four static helpers ignores its arguments and returns a fixed value, so the
     * constructor's calls to them leave the views unchanged.
     */
    public static int measureSize(float scale, boolean enabled, double speed) {
        return -23460874;
    }

    public static long logText(String text, boolean flag) {
        return -3190481736240105070L;
    }

    public static int resolveStyle(boolean enabled, float threshold, boolean strict) {
        return 1242253498;
    }

    public static boolean checkState(float alpha, long seed, double speed, long key) {
        return false;
    }

    public ConfirmDialog4(Context context, boolean isSuccess) {
        super(context);
        checkState(0.92252594f, -6271906932228871259L, 0.6692558615762877d, 6432465990468430712L);
        // GONE rather than INVISIBLE means the hidden success section takes no layout space on
        // failure.
        findView(ResourceIds2.IdsA.successView).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setImageById(ResourceIds2.IdsA.statusImage, isSuccess ? ResourceIds2.Drawables.successIcon : ResourceIds2.Images.failIcon);
        setTextView(ResourceIds2.IdsA.titleText, isSuccess ? Decoder.decode(new byte[]{}, new byte[]{}) : Decoder.decode(new byte[]{}, new byte[]{}));
        Button btnAction = (Button) findView(ResourceIds2.IdsA.actionButton);
        logText(Decoder.decode(new byte[]{}, new byte[]{}), false);
        btnAction.setText(Decoder.decode(new byte[]{}, new byte[]{}));
        // The method reference ties the click to this instance's onConfirm, which only dismisses.
        ViewUtils.setOnClick(btnAction, this::onConfirm);
        showTip(isSuccess ? Decoder.decode(new byte[]{}, new byte[]{}) : Decoder.decode(new byte[]{}, new byte[]{}));
        // With outside touches ignored, the action button is what dismisses the popup.
        setDismissOnTouch(false);
        logText(Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void onConfirm() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.resultDialog;
    }
}
