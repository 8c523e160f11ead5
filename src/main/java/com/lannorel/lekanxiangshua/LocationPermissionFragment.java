/*
 * A confirm dialog that obtains a permission and then makes sure a location provider is enabled,
 * closing with dismissWithResult(true) or dismissWithResult(false). Confirming calls
 * requestLocationPermission. If the permission is already granted, it checks the provider;
 * otherwise it requests the permission through PermissionUtils. A permanent denial can open app
 * settings with request code 5000, and a disabled provider opens a settings screen with code 2000.
 * onActivityResult re-checks the state on return from either screen and closes the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import common.ResourceIds;
import app.ads.PermissionRequester;
import app.ads.StringDecryptor3;

public class LocationPermissionFragment extends ConfirmDialog13 {
    @Override
    public void onContentViewCreated() {

    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.titleRes);
    }


    @Override
    public void onConfirm() {
        requestLocationPermission();
    }


    /**
     * 请求定位相关权限
     */
    public void requestLocationPermission() {
        if (PermissionUtils.isGranted(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
            return;
        }
        // Read before the request is made, so onDenied sees the value from before the system
        // prompt appeared.
        boolean rationale = shouldShowRequestPermissionRationale(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        PermissionUtils.permission(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForeverList, @NonNull @MarkerAnnotation List<String> deniedList) {
                // App settings open only when some permission is denied forever and no rationale
                // could be shown beforehand. Any other denial closes with false.
                if (deniedForeverList.size() > 0 && !rationale) {
                    PermissionRequester.obtain().openSettingsFromFragment(LocationPermissionFragment.this, 5000);
                } else {
                    dismissWithResult(false);
                }
            }

            @Override
            public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                if (isLocationEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            }
        }).request();
    }

    /**
     * 打开位置设置页面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        // The outcome returns through onActivityResult under request code 2000.
        startActivityForResult(intent, 2000);
    }

    /**
     * 检查定位是否开启
     */
    private boolean isLocationEnabled() {
        // getContext() is dereferenced directly, so this must only run while the fragment is
        // attached.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        return locationManager.isProviderEnabled(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from app settings, the permission is checked again. Even when it is now
        // granted, the location settings screen may still open if no provider is enabled.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}))) {
                if (isLocationEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            // On return from location settings, no further screen opens. The result is simply
            // whether the provider is enabled now.
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
    }
}
