package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        default void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedForeverList, @NonNull List<String> deniedList) {
            if (allGranted) {
                onGranted();
            } else {
                onDenied();
            }
        }

        default void onGranted() {
        }

        default void onDenied() {
        }
    }

    private final PermissionUtils request;
    private PermissionCallback callback;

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

    public static boolean hasPermission(String... permissions) {
        return hasPermissions(permissions);
    }

    public static PermissionHelper request(String... permissions) {
        return of(permissions);
    }

    public PermissionHelper withCallback(PermissionCallback callback) {
        return callback(callback);
    }

    // The explanation shown over the page while the system asks.
    private DialogView.Builder dialog;

    public PermissionHelper withDialog(DialogView.Builder dialog) {
        this.dialog = dialog;
        return this;
    }

    /** Shows the explanation (if any) while asking, and takes it away when answered. */
    public void launch() {
        if (dialog == null) {
            request();
            return;
        }
        DialogView.Builder shown = dialog;
        DialogView.show(shown);
        request.callback((allGranted, grantedList, deniedForeverList, deniedList) -> {
            DialogView.dismiss(shown.getActivity());
            if (callback != null) {
                callback.onResult(allGranted, grantedList, deniedForeverList, deniedList);
            }
        });
        request.request();
    }

    /** Asks for the storage permissions, showing the explanation while asking when one is given. */
    public static void requestPermission(PermissionCallback callback, DialogView.Builder dialog) {
        of(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withCallback(callback).withDialog(dialog).launch();
    }

    /** Whether the storage permissions that {@link #requestPermission} asks for are granted. */
    public static boolean isGranted() {
        return hasPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Told to go on (or not) asking after the user has once said no. */
    public interface ShouldRequest {
        void proceed(boolean again);
    }

    public interface RationaleListener {
        void onRationale(android.app.Activity activity, ShouldRequest shouldRequest);
    }

    public interface CallbackPermission extends PermissionCallback {
    }

    public PermissionHelper withRationale(RationaleListener listener) {
        request.rationale((activity, shouldRequest) -> listener.onRationale(activity, shouldRequest::again));
        return this;
    }

    public static PermissionHelper forPermission(String... permissions) {
        return of(permissions);
    }

    public static boolean isGranted(String... permissions) {
        return hasPermissions(permissions);
    }

    /** Whether the device's location switch is on. */
    public static boolean canAccessLocation() {
        android.location.LocationManager manager = (android.location.LocationManager) com.blankj.utilcode.util.Utils.getApp()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        return manager != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(manager);
    }

    /** Given the page that explains the request while the system asks. */
    public interface ActivityCallback {
        void onActivity(@NonNull android.app.Activity activity);
    }

    public PermissionHelper withActivityCallback(ActivityCallback callback) {
        request.theme(callback::onActivity);
        return this;
    }

    public void execute() {
        request();
    }

    public void request() {
        if (callback != null) {
            request.callback(callback::onResult);
        }
        request.request();
    }
}
