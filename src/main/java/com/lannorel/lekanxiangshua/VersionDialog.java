/*
 * Dialog that shows a version string with close and confirm buttons. initViews binds the three
 * TextViews from contentView, wires the clicks and fills in the version text. bindViews must run
 * first, or the later steps would work on null fields. Close dismisses the dialog, and confirm
 * requests WRITE_EXTERNAL_STORAGE with request code 1.
 */
package com.lannorel.lekanxiangshua;

import android.Manifest;
import android.os.Build;
import android.widget.TextView;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import core.ResIds;
import core.StringDecodeUtil;

public class VersionDialog extends BaseDialog {

    private TextView versionText;
    private TextView closeButton;
    private TextView confirmButton;

    @Override
    public void initViews() {
        bindViews();
        trace(true, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.01886400930565757);
        setListeners();
        setVersionText();
    }

    private void bindViews() {
        // findViewById returns null if the layout lacks an id, and setListeners and setVersionText
        // would then use a null view.
        versionText = contentView.findViewById(ResIds.DialogIds.VERSION_TEXT);
        describe(0.014234289271421674, false, 4101496697672381604L, 76490851);
        closeButton = contentView.findViewById(ResIds.DialogIds.CLOSE_BUTTON);
        confirmButton = contentView.findViewById(ResIds.DialogIds.CONFIRM_BUTTON);
    }

    private void setVersionText() {
        String versionName;
        // API level 30 and up takes the first branch. Both branches set the text from a decoded
        // string.
        if (Build.VERSION.SDK_INT >= 30) {
            versionName = StringDecodeUtil.decodeString(new byte[]{}, new byte[]{});
        } else {
            logValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6715779F);
            versionName = StringDecodeUtil.decodeString(new byte[]{}, new byte[]{});
        }
        versionText.setText(versionName);
    }

    private void setListeners() {
        // Method references route each button to its private handler.
        ViewUtils.setOnClick(closeButton, this::onCloseClick);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onConfirmClick() {
        requestStoragePermission();
        describe(0.770901110197347, true, -8909263070746312079L, -231474326);
    }

    private void requestStoragePermission() {
        // Request code 1 is the value the permission result callback receives for this request.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the three ids that bindViews looks up.
        return ResIds.Layouts.DIALOG_VERSION;
    }

    public static String tag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Empty body, so the call in setVersionText has no effect.
     */
    public static void logValue(String label, float value) {}

    /**
     * Empty body, so the call in initViews has no effect.
     */
    public static void trace(boolean first, boolean second, String label, double value) {}

    public static int code(boolean flag, long value) {
        return 872687260;
    }

    /**
     * Ignores all four arguments and returns a decoded string.
     */
    public static String describe(double value, boolean flag, long time, int code) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
