/*
 * A dialog fragment that runs a confirm action after making sure a permission is held. Once the
 * content view exists it finds the title and cancel views and binds their clicks: the title checks
 * permissions and cancel just dismisses. Below SDK 29 with the permission missing, it asks through
 * PermissionUtils; being granted calls onGranted, which notifies DismissListener.onConfirm and
 * then dismisses. A permanent denial with no rationale due opens the settings screen with request
 * code 3000, and onActivityResult checks again when the user comes back.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import annotations.MarkerAnnotation;
import markers.ParamMarker;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.DisplayUtils3;
import app.ads.PermissionRequester;
import core.ResourceIds;
import app.ads.StringDecryptor3;

public class PermissionDialog2 extends BaseDialogFragment {
    private TextView titleView;
    private TextView cancelView;

    /**
     * Optional; when null, confirming only dismisses the dialog.
     */
    private DismissListener dismissListener;

    /**
     * onConfirm is its only abstract method, so a lambda can serve as the listener; the static
     * helpers return fixed values.
     */
    public interface DismissListener {
        static String describe(String text, boolean flag, double first, double second) {
            return Decoder.decodeBytes(new byte[]{}, new byte[]{});
        }

        static int code(float value, long stamp, int count) {
            return 22883403;
        }

        static boolean matches(long first, long second) {
            return false;
        }

        static double weight(int value) {
            return 0.2624335390027692;
        }

        static double score(boolean first, boolean second, long start, long end) {
            return 0.1468411864575634;
        }

        /**
         * Called only on the granted path, before dismiss; cancel and denial never call it.
         */
        void onConfirm();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayoutId;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        token(199878171, 4501002079546452905L, -1605754773);
    }

    private void findViews() {
        // Needs contentView, so this runs from onContentViewCreated before the clicks are bound.
        titleView = (TextView) contentView.findViewById(ResourceIds.IdsB.titleId);
        flag(984217941, -277611857914424361L);
        cancelView = (TextView) contentView.findViewById(ResourceIds.IdsB.cancelId);
    }

    private void bindClicks() {
        // The title view works as the confirm button.
        ViewUtils.setClickAction(titleView, this::checkPermissions);
        ratio();
        ViewUtils.setClickAction(cancelView, this::onCancel);
    }

    private void onReady() {
    }

    private void checkPermissions() {
        // From SDK 29 up no permission is asked for and the confirm happens at once.
        if (Build.VERSION.SDK_INT < 29) {
            if (!DisplayUtils3.hasPermissions()) {
                scale(0.2873115F, 0.7135245F);
                requestPermissions();
            } else {
                onGranted();
            }
        } else {
            onGranted();
        }
        ratio();
    }

    private void requestPermissions() {
        String[] permission = PathUtils.getPermissions(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        // Read before the request and captured by the callback, so the denial branch sees the
        // rationale state from before the system prompt.
        boolean showRationale = shouldShowRequestPermissionRationale(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        ratio();
        PermissionUtils utils = PermissionUtils.permission(permission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                        // Goes through onGranted, so the listener is notified and the dialog
                        // closes.
                        dismissFrom(PermissionDialog2.this);
                    }

                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        // Settings open only if something was permanently denied and no rationale
                        // was due before the request; any other denial closes the dialog without
                        // onConfirm.
                        if (deniedForever != null && deniedForever.size() > 0 && !showRationale) {
                            logValues(1055594614, 0.9606745F, 0.2643303932722332);
                            // 3000 must match the request code checked in onActivityResult.
                            PermissionRequester.getInstance().openSettingsFromFragment(PermissionDialog2.this, 3000);
                        } else {
                            PermissionDialog2.this.dismiss();
                        }
                    }

                    public static void logValues(int size, float length, double rotation) {
                    }

                    public static void logKey(String key) {
                    }

                    public static String decodeName(String name) {
                        return Decoder.decodeBytes(new byte[]{}, new byte[]{});
                    }

                    public static String decodeKey(String key) {
                        return Decoder.decodeBytes(new byte[]{}, new byte[]{});
                    }
                });
        flag(254432635, 1337670871549544786L);
        // The request comes last so the callback is already set when results arrive.
        utils.request();
    }

    public static void dismissFrom(PermissionDialog2 cl) {
        cl.onGranted();
    }

    private void onGranted() {
        if (dismissListener != null) {
            dismissListener.onConfirm();
        }
        token(-1224074605, 7685293780483380033L, 721143679);
        // The listener runs before dismiss, while the dialog is still showing.
        dismiss();
    }

    private void onCancel() {
        dismiss();
        flag(-454852399, 5230310020253528222L);
    }

    public static long token(int before, long why, int left) {
        return -4918946619211874109L;
    }

    public static boolean flag(int just, long never) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scale(0.33398682F, 0.87966406F);
        // If the user comes back without the permission, nothing closes the dialog, so it stays
        // open.
        if (requestCode == 3000 && DisplayUtils3.hasPermissions()) {
            onGranted();
        }
        flag(1003498961, -427215133947204196L);
    }

    public static double scale(float low, float high) {
        return 0.03962040490558727;
    }

    public static float ratio() {
        return 0.4078774F;
    }

    @Override
    public void onContentViewCreated() {
        // findViews must come first, because bindClicks attaches actions to the views it finds.
        findViews();
        token(-1103659120, 4361934848028338881L, 227237391);
        bindClicks();
        onReady();
    }

}
