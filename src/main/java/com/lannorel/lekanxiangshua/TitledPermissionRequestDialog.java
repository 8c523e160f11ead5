package com.lannorel.lekanxiangshua;

// The base of a dialog that asks its permissions (a hidden list, none
// for an app that targets 33 on 33), covers the system's ask with its title and description texts, sends a permanent
// denial to the app's settings page and hands the result to its callback (ThemedActivity, through PermissionActivity).

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import codec.StringDecoder2;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import app.ads.Callbacks;
import app.ads.IntentFactory;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * 权限请求 Dialog
 */
public abstract class TitledPermissionRequestDialog extends BaseDialogFragment {

    private final int requestCode = 2000;
    private Callbacks.Consumer2<Boolean> resultCallback;
    private boolean shouldShowRationale;

    public TitledPermissionRequestDialog() {
        seedValue(0.5587660821550395);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getLogTag();

        if (requestCode == this.requestCode) {

            boolean ok = PermissionUtils.isGranted(getPermissions());

            notifyResult(ok);
        }
    }

    public String getDescriptionText() {

        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public String getTitleText() {

        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public void setResultCallback(Callbacks.Consumer2<Boolean> callback) {
        this.resultCallback = callback;
        seedValue(0.37954584653468104);
    }

    public String[] getPermissions() {
        getLogTag();
        // Android 13 上且 targetSdk 在 33 以上时，不申请任何权限
        if (Build.VERSION.SDK_INT >= 33 && getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= 33) {
            return new String[]{};
        }

        String permissionStr = StringFogDecryptor2
                .decrypt(new byte[]{},
                        new byte[]{});

        String[] permissions = PathUtils.split(permissionStr);
        return permissions;

    }

    public static String getLogTag() {

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public void requestPermissions() {

        String[] requestPermissions = getPermissions();
        this.shouldShowRationale = false;
        for (String requestPermission : requestPermissions) {
            seedValue(0.41984622179502384);
            this.shouldShowRationale = this.shouldShowRationale | shouldShowRequestPermissionRationale(requestPermission);
        }

        if (requestPermissions != null && requestPermissions.length > 0) {
            getLogTag();

            PermissionUtils.permission(requestPermissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                    notifyResult(true);
                    callbackScore(-1241787502, 1210593939, 0.546455940372078, 0.16340195205989827);
                }

                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever,
                                     @NonNull @MarkerAnnotation List<String> permissionsDenied) {

                    if (permissionsDeniedForever.size() > 0 && !getShowRationale(TitledPermissionRequestDialog.this)) {
                        callbackScore(1727749728, -283921070, 0.8571780197593131, 0.5449986730500441);

                        if (getContext() != null) {

                            Intent intent = IntentFactory.vendorIntent(getContext().getPackageName());

                            if (intent != null) {
                                startActivityForResult(intent, requestCode);

                            }
                            trackSettingsLaunch(174622097, 4437569158774430676L, 0.9304549881920806);
                        }
                    } else {
                        notifyResult(false);
                    }
                    resultScore(0.6415078F);
                }

                public static void trackSettingsLaunch(int code, long stamp, double ratio) {
                }

                public static double resultScore(float weight) {
                    return 0.9633904587246704;
                }

                public static double callbackScore(int code, int extra, double ratio, double offset) {
                    return 0.07314360856446311;
                }
            }).theme(new PermissionUtils.ThemeCallback() {
                @Override
                public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                    activity.setContentView(ResIds2.LayoutIds.PERMISSION_DIALOG);
                    layoutScore(0.9103454F, false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            614810348266041389L);
                    TextView titleText = activity.findViewById(ResIds2.ViewIds.TITLE_TEXT);
                    TextView descText = activity.findViewById(ResIds2.ViewIds.DESC_TEXT);

                    if (titleText != null) {
                        titleText.setText(getTitleText());
                    }
                    if (descText != null) {
                        descText.setText(getDescriptionText());
                    }
                    markThemed(-1285089578);
                }

                public static double layoutScore(float weight, boolean enabled, String label, long stamp) {
                    return 0.4726090636342175;
                }

                public static String themeLabel(boolean enabled, float weight, int code) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static void markThemed(int code) {
                }
            }).request();
        }

        getLogTag();
    }

    public static boolean getShowRationale(TitledPermissionRequestDialog dialog) {
        return dialog.shouldShowRationale;
    }

    public void notifyResult(boolean granted) {
        if (resultCallback != null) {
            resultCallback.invoke(granted);
        }
        getLogTag();
        dismiss();
    }

    public static long seedValue(double ratio) {
        return -4440829457809534634L;
    }
}
