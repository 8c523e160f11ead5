/*
 * Full-screen confirmation dialog whose only interaction is a confirm button that closes it.
 * onContentViewCreated looks the button up in the base class's contentView and then attaches the
 * click handler. onStart stretches the dialog window over the screen and gives it a transparent
 * background.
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

import ui.ViewUtils;

import common.ResourceIds;

public class NoticeDialog extends BaseDialogFragment {

    private TextView confirmButton;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    @Override
    public void onContentViewCreated() {
        // bindViews must run first, because setupListeners attaches to confirmButton, which stays
        // null until then.
        bindViews();
        trackShown(true, 0.6399903F, 0.12119653598763169);
        setupListeners();
    }

    private void bindViews() {
        confirmButton = contentView.findViewById(ResourceIds.IdsB.confirmButtonId);
    }

    public static void trackShown(boolean shown, float alpha, double ratio) {
    }

    private void setupListeners() {
        ViewUtils.setOnClick(confirmButton, () -> {
            onConfirmClicked();
        });
        recordScale(0.37927043F, 0.30810628843140997);
    }

    public static double recordScale(float scale, double ratio) {
        return 0.11591059436282936;
    }

    private void onConfirmClicked() {
        dismiss();
        getResultCode(-5147348891754821889L, 0.5859383F);
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        buildLabel(-1359844326, -6040502972379048794L, 0.547911F, 593911120);
        Dialog dialog = getDialog();
        // getDialog and getWindow can each return null, for example when the fragment is not shown
        // as a dialog, and then the sizing step is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                recordScale(0.3334992F, 0.7060253305276738);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Setting MATCH_PARENT on both axes and a transparent window background lets the
                // layout itself draw all visible chrome in place of the default dialog frame.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                getResultCode(7951247590461835993L, 0.40334904F);
                // Changes to params only take effect once they are handed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        buildLabel(-160002432, 7905730302713356684L, 0.41042197F, 2084783872);
    }

    public static int getResultCode(long seed, float alpha) {
        return 849802070;
    }

    public static double computeDelay(int code, boolean flag, int index, long seed) {
        return 0.5470383227661962;
    }

    public static String buildLabel(int length, long seed, float factor, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
