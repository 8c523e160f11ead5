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
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import StringCodec.StringDecoder2;
import markers.OptionalMarker;
import app.ads.IntentFactory;
import app.ads.Callbacks;
import app.ads.StringDecryptor;
import app.ads.ResIds2;

public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView cancelView;
    private ListCallback2 callback;
    private Callbacks.Consumer2<Boolean> resultCallback;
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

    public void openLocationSettings() {
        Intent i = new Intent();
        i.setAction(StringDecryptor3.decode(new byte[0], new byte[0]));
        startActivityForResult(i, 2000);
        currentTime();
    }

    public void setCallback(ListCallback2 callback) {
        this.callback = callback;
        setBusy(true, false);
    }

    @Override
    public void onContentViewCreated() {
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

    // 供匿名回调调用
    public static void callDeliverResult(LocationPermissionDialog dialog, boolean result) {
        dialog.deliverResult(result);
    }

    // 供匿名回调调用
    public static void callOpenLocationSettings(LocationPermissionDialog dialog) {
        dialog.openLocationSettings();
    }

    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    @Override
    public int getTheme() {
        return ResIds2.ThemeIds.LocationDialogTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PermissionHelper.hasPermission(StringDecryptor.decrypt(new byte[]{} , new byte[]{}))) {
            stateLabel(false, 1340276507, 0.26787633F);
            requestLocationPermission();
        } else if(!isLocationEnabled()){
            //没开启定位
            openLocationSettings();
        }
        stateLabel(false, -1037999268, 0.30947697F);
    }

    /**
     * 是否开启了定位开关
     */
    private boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 28) {
            stateLabel(false, 279385767, 0.5980992F);
            LocationManager locationManager = (LocationManager) getContext().getSystemService(StringDecryptor.decrypt(new byte[]{} , new byte[]{}));
            if (locationManager != null && locationManager.isLocationEnabled()) {
                return true;
            }
        } else {
            int locationMode = Settings.Secure.getInt(getContext().getContentResolver(), StringDecryptor.decrypt(new byte[]{} , new byte[]{}), Settings.Secure.LOCATION_MODE_OFF);
            stateLabel(false, -1742423684, 0.3904835F);
            if (locationMode != Settings.Secure.LOCATION_MODE_OFF) {
                return true;
            }
        }
        return false;
    }

    /**
     * 回调结果并关闭
     */
    private void deliverResult(boolean result) {
        if (resultCallback != null) {
            stateLabel(false, -1630191532, 0.6081809F);
            resultCallback.invoke(result);
        }
        dismiss();
    }

    public void setCallback(Callbacks.Consumer2<Boolean> callback) {
        this.resultCallback = callback;
        stateLabel(false, 417637339, 0.21438837F);
    }

    public static String stateLabel(boolean flag, int code, float ratio) {
        return StringDecoder2.decode(new byte[]{} , new byte[]{});
    }
}
