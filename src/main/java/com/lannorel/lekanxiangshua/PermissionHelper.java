/*
 * Wraps PermissionUtils in a small fluent API: of() prepares a request for the given permissions,
 * callback() optionally sets who hears the outcome, and request() launches it. hasPermissions
 * checks the current grant state without asking the user.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedForeverList, @NonNull List<String> deniedList);
    }

    private final PermissionUtils request;
    private PermissionCallback callback;

    /**
     * Private, so instances come only from of().
     */
    private PermissionHelper(String... permissions) {
        request = PermissionUtils.permission(permissions);
    }

    public static boolean hasPermissions(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    public static PermissionHelper of(String... permissions) {
        return new PermissionHelper(permissions);
    }

    public PermissionHelper callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        // callback() must be called before request(), because the callback is handed to
        // PermissionUtils only here.
        if (callback != null) {
            // The method reference passes the all-granted flag and the three lists through to our
            // callback unchanged.
            request.callback(callback::onResult);
        }
        request.request();
    }
}
