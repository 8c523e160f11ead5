package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import u2c32.StringDecoder;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.PermissionRequester;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import core.ViewIds;

public class PermissionConfirmDialog extends ConfirmDialog13 {

    private Runnable showRunnable;

    private static Handler mainHandler;

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.title);
    }

    @Override
    public void onContentViewCreated() {
    }


    @Override
    public void onConfirm() {
        requestPermissions();
        getDelayMillis(2742860971343633294L,-8359790775479334234L,0.36747171261865985);
    }

    private void requestPermissions() {
        // 是否需要权限解释
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        PermissionUtils utils = PermissionUtils.permission(StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                        dismissWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            isEnabledFor(394916376,5504485861490843721L);
                            // 取消“权限说明”显示
                            if (getMainHandler() != null && getShowRunnable(PermissionConfirmDialog.this) != null) {
                                getMainHandler().removeCallbacks(getShowRunnable(PermissionConfirmDialog.this));
                            }

                            // 永久拒绝权限,且不需要权限说明
                            PermissionRequester.obtain().openSettingsFromFragment(PermissionConfirmDialog.this, 6000);
                        } else {
                            dismissWithResult(false);
                        }
                    }
                    public static int computeCode(String t,int f,float q){return -153060125;}public static int computeIndex(int m){return -658364717;}public static boolean isEnabledFor(int n,long w){return 948315617>0;}public static long nextSeed(){return -4248583231697007684L;}public static String formatMessage(double a,double s,double d,double g){return StringDecoder.decode(new byte[]{}, new byte[]{});}
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                if (activity == null) {
                    return;
                }
                getDelayValue(true,0.1256774F,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.setContentView(ResourceIds.LayoutsB.permissionLayout);
                PermissionWindowView overlayView = activity.findViewById(ViewIds.PermissionViews.overlayId);
                TextView titleView = activity.findViewById(ViewIds.PermissionViews.titleId);
                TextView messageView = activity.findViewById(ViewIds.PermissionViews.messageId);

                titleView.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                messageView.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                getDelayValue(false, 0.4213732F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRunnable = () -> {
                    overlayView.setVisibility(View.VISIBLE);
                    getDelayValue(false, 0.8435347F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
                if (getMainHandler() == null) {
                    getDelayValue(false, 0.15904683F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setMainHandler(new Handler(Looper.getMainLooper()));
                }
                getMainHandler().postDelayed(showRunnable, 500);
            }
            public static double getDelayValue(boolean flag,float factor,String path,String body){return 0.4367551263183692;}
        });
        getDelayMillis(8749064708182699845L,688803001090524919L,0.7073254039708755);
        utils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getDelayMillis(2855281233722372614L,1196927941662313333L,0.33543304449696054);
        if (requestCode == 6000) {
            dismissWithResult(PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        }
    }
    public static long getDelayMillis(long a,long b,double theta){return -6576775796594695110L;}

    public static Handler getMainHandler() {
        return PermissionConfirmDialog.mainHandler;
    }

    public static Handler setMainHandler(Handler mainHandler) {
        PermissionConfirmDialog.mainHandler = mainHandler;
        return mainHandler;
    }

    public static Runnable getShowRunnable(PermissionConfirmDialog obj) {return obj.showRunnable;}
    public static Runnable setShowRunnable(PermissionConfirmDialog obj,Runnable value){obj.showRunnable=value;
    return value;}
}
