/*
 * Shows a guide dialog whose text depends on the Android version, then closes in one of two ways.
 * Cancel closes it and reports false. Agree asks for storage access through PermissionUtils and
 * closes it with the outcome. Both paths end in finishWithResult, which notifies the registered
 * PermissionListener and then dismisses. The listener should be set before the user can press
 * either button, or the result is not delivered.
 */
package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.widget.TextView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import StringCodec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;

public class GuideFragment extends BaseDialog {

    private TextView cancelButton;
    private TextView agreeButton;
    private TextView titleView;
    /**
     * Optional; while null, results are dropped but the dialog still dismisses.
     */
    private PermissionListener permissionListener;

    /** Told whether storage access was granted when the guide closes. */
    public interface PermissionListener {
        void granted(boolean granted);
    }

    public void setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    /** Asks for storage access; the answer closes the guide. */
    public void requestStoragePermission() {
        // Both outcomes go through finishWithResult, so a granted or denied answer closes the
        // dialog.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                finishWithResult(true);
            }

            @Override
            public void onDenied() {
                finishWithResult(false);
            }
        }).request();
    }

    /**
     * The listener is called before dismiss(); this method is reached from the cancel button and
     * from both permission callbacks.
     */
    public void finishWithResult(boolean granted) {
        if (permissionListener != null) {
            permissionListener.granted(granted);
        }
        dismiss();
    }

    @Override
    public void initViews() {
        titleView = contentView.findViewById(ResIds.Ids.titleId);
        setLoading(true);

        cancelButton = contentView.findViewById(ResIds.Ids.cancelId);
        agreeButton = contentView.findViewById(ResIds.Ids.agreeId);

        String content;
        // Android 11 (API 30, VERSION_CODES.R) and newer get one runtime-decoded guide text, older
        // versions another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isSupported(false, 0.9522076546074096,
                    0.346706843282376, 0.036076605f);
            content = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
        } else {
            content = StringFogUtil.decodeString(new byte[]{}, new byte[]{});
        }
        titleView.setText(content);
        getOffset(0.2931387519239049, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Handlers are attached only after the title text is set, so a click never sees an empty
        // title.
        ViewUtils.setClickAction(cancelButton, this::onCancelClicked);

        isSupported(false, 0.9571121741351113, 0.09878693079559953, 0.54230756f);
        ViewUtils.setClickAction(agreeButton, this::onAgreeClicked);
    }

    public static boolean isSupported(boolean condition, double path, double messageHandler, float mainActivity) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResIds.Layouts.guideLayout;
    }

    public static double getOffset(double v, String decodeString, String decodeString1) {
        return 0.5027276967468515;
    }

    public static void setLoading(boolean b) {
    }

    private void onAgreeClicked() {
        requestStoragePermission();
    }

    /**
     * Cancel reports false without requesting any permission.
     */
    private void onCancelClicked() {
        finishWithResult(false);
        setLoading(true);

    }

}
