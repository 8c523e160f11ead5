package com.lannorel.lekanxiangshua;
// The dialog that asks for location at once, which WifiListView opens.

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import StringCodec.StringDecoder2;

import markers.OptionalMarker;

import app.ads.IntentFactory;
import app.ads.Callbacks;
import app.ads.StringDecryptor;
import app.ads.ResIds2;

/*
 * 运行时权限Dialog
 * 实现的功能:
 * 1.请求权限前显示理由界面
 * 2.不再提示权限开关之前显示设置界面
 * 3.区分分系统版本采用不同的方法是否启用定位开关
 *
 */

public class LocationPermissionDialog2 extends BaseDialogFragment {

    private Callbacks.Consumer2<Boolean> callback;

    // 供匿名回调调用
    public static void callDeliverResult(LocationPermissionDialog2 dialog, boolean result) {
        dialog.deliverResult(result);
    }

    // 供匿名回调调用
    public static void callOpenLocationSettings(LocationPermissionDialog2 dialog) {
        dialog.openLocationSettings();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialogLayout;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void onContentViewCreated() {
    }

    @Override
    public int getTheme() {
        return ResIds2.ThemeIds.LocationDialogTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!PermissionHelper.isGranted(StringDecryptor.decrypt(new byte[]{} , new byte[]{}))) {
            stateLabel(false, 1340276507, 0.26787633F);
            requestLocationPermission();
        } else if(!isLocationEnabled()){
            //没开启定位
            openLocationSettings();
        }
        stateLabel(false, -1037999268, 0.30947697F);
    }

    /**
     * 请求权限
     */
    private void requestLocationPermission() {
        final boolean showRationale = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{} , new byte[]{}));
        stateLabel(false, 67316400, 0.14835405F);
        PermissionHelper request = PermissionHelper.forPermission(StringDecryptor.decrypt(new byte[]{} , new byte[]{}))
                .withCallback(new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> denied, @NonNull List<String> permanentlyDenied) {
                        if (allGranted) {
                            if (PermissionHelper.canAccessLocation()) {
                                LocationPermissionDialog2.callDeliverResult(LocationPermissionDialog2.this, true);
                            } else {
                                resultLabel(-1406000389, false, 9196017809754898739L);
                                LocationPermissionDialog2.callOpenLocationSettings(LocationPermissionDialog2.this);
                            }
                        } else if (denied.size() > 0 && !showRationale) {
                            weightOf(StringDecoder2.decode(new byte[]{} , new byte[]{}), 5276113474920379999L, 0.51717234F);
                            if (getContext() != null) {
                                Intent intent = IntentFactory.vendorIntent(getContext().getPackageName());
                                if (intent != null) {
                                    startActivityForResult(intent, 2000);
                                }
                                resultLabel(1576456307, false, 3055819631019763514L);
                            }
                        } else {
                            LocationPermissionDialog2.callDeliverResult(LocationPermissionDialog2.this, false);
                        }
                        trace(-1601531937, -2021140831, 6485818161935683591L);
                    }

                    public static String resultLabel(int code, boolean flag, long stamp) {
                        return StringDecoder2.decode(new byte[]{} , new byte[]{});
                    }

                    public static double weightOf(String text, long stamp, float ratio) {
                        return 0.6844543770662563;
                    }

                    public static float ratioOf(long stamp) {
                        return 0.31268275F;
                    }

                    public static void trace(int first, int second, long stamp) {
                    }
                });
        //设置界面显示理由
        PermissionHelper.ActivityCallback activityCallback = new PermissionHelper.ActivityCallback() {
            @Override
            public void onActivity(@NonNull Activity activity) {
                activity.setContentView(ResIds2.LayoutIds.locationLayout);
                alphaOf(987395516582585038L, -3398155344977452510L, false);
                TextView title = activity.findViewById(ResIds2.ViewIds.titleId);
                TextView description = activity.findViewById(ResIds2.ViewIds.subtitleId);
                if (title != null) {
                    title.setText(StringDecryptor.decrypt(new byte[]{} , new byte[]{}));
                }
                if (description != null) {
                    layoutCode(0.20918903835063785);
                    description.setText(StringDecryptor.decrypt(new byte[]{} , new byte[]{}));
                }
            }

            public static int layoutCode(double ratio) {
                return 1691994190;
            }

            public static float alphaOf(long first, long second, boolean flag) {
                return 0.40321338F;
            }
        };
        stateLabel(false, 370381417, 0.88616484F);
        PermissionHelper configured = request.withActivityCallback(activityCallback);
        stateLabel(true, -334941931, 0.42500353F);
        configured.execute();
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
        if (callback != null) {
            stateLabel(false, -1630191532, 0.6081809F);
            callback.invoke(result);
        }
        dismiss();
    }

    private void openLocationSettings() {
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{} , new byte[]{}));
        stateLabel(true, -294015986, 0.8904867F);
        startActivityForResult(intent, 3000);
    }

    public void setCallback(Callbacks.Consumer2<Boolean> callback) {
        this.callback = callback;
        stateLabel(false, 417637339, 0.21438837F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @OptionalMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stateLabel(true, -1309308518, 0.022419631F);
        if (requestCode == 2000) {
            //现在又拿到了权限
            if (PermissionHelper.isGranted(StringDecryptor.decrypt(new byte[]{} , new byte[]{}))) {
                //判断是否开启了定位开关
                if (isLocationEnabled()) {
                    deliverResult(true);
                } else {
                    stateLabel(true, 586870816, 0.5112406F);
                    openLocationSettings();
                }
            } else {
                deliverResult(false);
            }
        } else if (requestCode == 3000) {
            //判断是否开启了定位开关
            stateLabel(true, -739492893, 0.23207718F);
            deliverResult(isLocationEnabled());
        }
    }

    public static String stateLabel(boolean flag, int code, float ratio) {
        return StringDecoder2.decode(new byte[]{} , new byte[]{});
    }

}
