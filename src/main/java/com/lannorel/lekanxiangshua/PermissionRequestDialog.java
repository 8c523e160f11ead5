package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import util.ListUtils;
import util.StringUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.PermissionHelper3;
import app.ads.ResultCallback7;
import app.ads.ResourceIds2;
import android.os.Build;
import common.PathUtils;
import codec.StringDecoder2;
import annotations.NullableMarker;
import app.ads.Callbacks;
import app.ads.IntentFactory;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public abstract class PermissionRequestDialog extends BaseDialogFragment2 {

    private static Handler handler;
    private ResultCallback7 callback;
    private final int requestCode = 10001;

    public abstract String[] getPermissions();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public static Handler setHandler(Handler handler) {
        return PermissionRequestDialog.handler = handler;
    }

    private boolean shouldShowRationale;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            finishWithResult(PermissionUtils.isGranted(getPermissions()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public void askPermissions() {
        String[] permissions = getPermissions();
        if (permissions == null || permissions.length == 0) {
            finishWithResult(false);
            return;
        }
        shouldShowRationale = false;
        for (String p : permissions) {
            shouldShowRationale |= shouldShowRequestPermissionRationale(p);
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAll, @NonNull @MarkerAnnotation List<String> granted, @NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        if (isAll) {
                            finishWithResult(true);
                            return;
                        }
                        // Permanently denied without a rationale: send the user to the settings screen
                        if (!ListUtils.isEmpty(deniedForever) && !shouldShowRationale) {
                            if (handler != null) if (pendingRunnable != null)
                                handler.removeCallbacks(pendingRunnable);
                            PermissionHelper3.getInstance().startSettingsFragment(PermissionRequestDialog.this, requestCode);
                        } else {
                            finishWithResult(false);
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                        if (!StringUtils.isEmpty(getTitle()) && !StringUtils.isEmpty(getSubtitle()) && activity != null) {
                            activity.setContentView(ResourceIds2.LayoutsA.permission_tip);
                            LinearLayout banner = activity.findViewById(ResourceIds2.IdsA.ll_tip);
                            TextView tvTitle = activity.findViewById(ResourceIds2.IdsA.tv_tip_title);
                            TextView tvSubtitle = activity.findViewById(ResourceIds2.IdsA.tv_tip_content);
                            tvTitle.setText(getTitle());
                            tvSubtitle.setText(getSubtitle());
                            // Reveal the explanation banner after a short delay
                            pendingRunnable = () -> banner.setVisibility(View.VISIBLE);
                            if (handler == null) handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(pendingRunnable, 500);
                        }
                    }

                })
                .request();
    }

    private Runnable pendingRunnable;


    public void onCancel() {
        if (callback != null) {
            callback.onComplete();
        }
        dismiss();
    }

    public void setCallback(ResultCallback7 callback) {
        this.callback = callback;
    }


    public static long getFixedId() {
        return 1634825027260959684L;
    }
    public void finishWithResult(boolean granted) {
        if (callback != null) callback.onResult(granted);
        dismiss();
    }

    private Callbacks.Consumer2<Boolean> resultCallback;

    public PermissionRequestDialog() {
        seedValue(0.5587660821550395);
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

                    if (permissionsDeniedForever.size() > 0 && !getShowRationale(PermissionRequestDialog.this)) {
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

    public static boolean getShowRationale(PermissionRequestDialog dialog) {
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
