/*
 * A dialog that asks for a location permission and checks that the location provider is on, then
 * reports the outcome to ListCallback2. Allow checks the permission: if it is granted and GPS is
 * on, the result is true; if it is granted but GPS is off, the location settings screen opens with
 * request code 2000; if it is missing, a runtime request is made. onActivityResult re-checks after
 * the user returns from a settings screen. Cancel reports false, and every reported outcome passes
 * through dismissWithResult.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import strings.StringDecoder;

import markers.CanBeNull;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListCallback2;
import common.ResourceIds;
import app.ads.PermissionRequester;
import app.ads.StringDecryptor3;

public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView cancelView;
    private ListCallback2 callback;
    private TextView confirmView;

    public static void notifyResult(LocationPermissionDialog fragment, boolean granted) {
        fragment.dismissWithResult(granted);
    }

    private void onCancelClick() {
        dismissWithResult(false);
    }

    private void bindListeners() {
        ViewUtils.bindClick(this.cancelView, () -> onCancelClick());
        setBusy(false, false);
        ViewUtils.bindClick(this.confirmView, () -> requestLocationPermission());
        setBusy(false, true);
    }

    public static boolean isGpsOn(LocationPermissionDialog fragment) {
        return fragment.isGpsEnabled();
    }

    private void bindViews() {
        this.cancelView = (TextView) this.contentView.findViewById(ResourceIds.IdsB.cancelId);
        currentTime();
        this.confirmView = (TextView) this.contentView.findViewById(ResourceIds.IdsB.allowId);
    }

    /**
     * The single exit that reports a result: it tells the callback, if one is set, and then
     * dismisses. Paths that open a settings screen defer this until onActivityResult.
     */
    private void dismissWithResult(boolean granted) {
        ListCallback2 listCallback = this.callback;
        if (listCallback != null) {
            listCallback.onVisibilityChanged(granted);
        }
        setBusy(false, false);
        dismiss();
    }

    private void reset() {
    }

    /**
     * Needs a non-null getContext(), so it should be called only while the fragment is attached.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(StringDecryptor3.decode(new byte[0], new byte[0]));
        setBusy(false, false);
        return locationManager.isProviderEnabled(StringDecryptor3.decode(new byte[0], new byte[0]));
    }

    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[0], new byte[0]))) {
            currentTime();
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            setBusy(false, true);
            // Captured before the system prompt appears, so onDenied compares against the
            // rationale state from before this request.
            final boolean shouldShow = shouldShowRequestPermissionRationale(StringDecryptor3.decode(new byte[0], new byte[0]));
            PermissionUtils utils = PermissionUtils.permission(StringDecryptor3.decode(new byte[0], new byte[0])).callback(new PermissionUtils.FullCallback() {
                public static int code() {
                    return 1508870986;
                }

                public static long stamp(float f, long j, String s) {
                    return 277148191371054581L;
                }

                public static float ratio(long l, long l1) {
                    return 0.17746955f;
                }

                @Override
                public void onGranted(@NonNull @NotNull List<String> list) {
                    if (LocationPermissionDialog.isGpsOn(LocationPermissionDialog.this)) {
                        ratio(1924851480782005729L, -6862178118785493274L);
                        LocationPermissionDialog.notifyResult(LocationPermissionDialog.this, true);
                    } else {
                        LocationPermissionDialog.this.openLocationSettings();
                    }
                    ratio(3726255012419163391L, -2249498431967446896L);
                }

                public static String decodeText(String s) {
                    return StringDecoder.decode(new byte[0], new byte[0]);
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> list, @NonNull @NotNull List<String> list1) {
                    // An empty first list, or a rationale that could already be shown, reports
                    // false. Only a non-empty first list with no prior rationale sends the user to
                    // the app settings screen with request code 5000.
                    if (list.size() <= 0 || shouldShow) {
                        LocationPermissionDialog.notifyResult(LocationPermissionDialog.this, false);
                    } else {
                        code();
                        PermissionRequester.obtain().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                    }
                    code();
                }
            });
            currentTime();
            utils.request();
        }
    }

    // 5000: back from the app settings screen, 2000: back from the location settings screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @CanBeNull Intent data) {
        // Code 5000 repeats the click path's checks, first the permission and then GPS. Code 2000
        // checks only GPS. Any other code does nothing and leaves the dialog open.
        super.onActivityResult(requestCode, resultCode, data);
        setBusy(true, true);
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(StringDecryptor3.decode(new byte[0], new byte[0]));
            setBusy(false, false);
            if (granted) {
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                currentTime();
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            setBusy(true, false);
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.locationLayout;
    }

    /**
     * Does not dismiss. The dialog stays up until onActivityResult receives code 2000 and reports
     * the outcome.
     */
    public void openLocationSettings() {
        Intent i = new Intent();
        i.setAction(StringDecryptor3.decode(new byte[0], new byte[0]));
        startActivityForResult(i, 2000);
        currentTime();
    }

    /**
     * Optional; without a callback, each outcome still dismisses the dialog but reports nothing.
     */
    public void setCallback(ListCallback2 callback) {
        this.callback = callback;
        setBusy(true, false);
    }

    @Override
    public void onContentViewCreated() {
        // bindViews must precede bindListeners because the click bindings dereference the views it
        // finds.
        bindViews();
        currentTime();
        bindListeners();
        reset();
    }

    public static void setBusy(boolean z, boolean z1) {
    }

    public static long currentTime() {
        return 4221843724110859884L;
    }
}
