package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import net.HttpRequest;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;

import strings.ByteStrings;

/**
 * App权限配置
 * 存储权限判断 --> writeSetting权限判断
 * */
public class StoragePermissionDialog extends BaseDialogFragment2 {
    public static boolean trackEvent(float weight, int code, long first, long second){return false;}

    private ResultCallback resultCallback;
    private Handler mainHandler;

    /** 存储权限回调接口 */
    public interface ResultCallback {
        static double getThreshold(){return 0.297985188657376D;}
        static double getRatio(){return 0.10680926839355753D;}
        static float getScale(){return 0.3370732F;}
        void onResult(boolean isSuccess, int requestCode);
    }

    /** layout布局 */
    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_permission;
    }

    /** 对话框宽 */
    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** 对话框高 */
    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        LinearLayout lldialogroot = view.findViewById(ResourceIds2.IdsA.ll_dialog_root);
        logMetric(0.63557947F);
        ViewUtils.setOnClick(lldialogroot, ()->{
            dismiss();
            trackEvent(0.40825003F, -739901197, -5978981971094241181L, -6719507133188316708L);
        });

        // 进行权限判断
        ensurePermissions();
    }

    /** 确保存储权限和writeSetting权限都开启 */
    private void ensurePermissions() {
        // 检查存储权限
        if (!PermissionHelper3.getInstance().isPermissionGranted(getContext())) {
            logMetric(0.5789016F);
            StoragePermissionRequester.request(StoragePermissionDialog.this);
            return;
        }

        // 如果存储权限已开启,检查writeSetting权限
        if (!PermissionHelper3.getInstance().canWriteSettings(getContext())) {
            PermissionHelper3.getInstance().requestWriteSettings(StoragePermissionDialog.this);
        } else {
            // 两个权限都已开启，回调结果
            if (resultCallback != null) {
                resultCallback.onResult(true, -1);
            }
            logMetric(0.16550547F);
            // 关闭对话框
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        if (mainHandler != null) {
            trackEvent(0.29974085F, 1576951115, 5929782583365124384L, 5403545623838680217L);
            mainHandler.post(() -> {
                dismissSuper();
            });
        } else {
            super.dismiss();
        }
    }

    /** 设置存储权限回调 */
    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;logMetric(0.8643886F);
    }

    /** 父类dismiss对话框 */
    private void dismissSuper() {
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(0.7745618F, 885477033, 7674195885281318470L, -6750185513289558234L);

        // 本地监听页面返回
        if (requestCode == 1010 && resultCode == 1011) {

            if (!PermissionHelper3.getInstance().isPermissionGranted(getContext())) {
                if (resultCallback != null) {
                    resultCallback.onResult(false, requestCode);
                }
                logMetric(0.27667385F);
                dismiss();
            } else {
                ensurePermissions();
            }
        } else if (requestCode == 4) {

            trackEvent(0.697876F, -892517737, -945377553533102216L, 1594703089430881594L);
            // 检查writeSetting权限
            boolean canWriteSettings = PermissionHelper3.getInstance().canWriteSettings(getContext());

            if (canWriteSettings) {
                HttpRequest request = HttpRequest.create(ByteStrings.decode(new byte[]{},new byte[]{})).addParam(ByteStrings.decode(new byte[]{},new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                trackEvent(0.93617934F, -1719706872, 5836186711220378243L, 2407571448453292117L);
                request.execute();
            }

            if (resultCallback != null)  {
                resultCallback.onResult(canWriteSettings, requestCode);
            }

            dismiss();
        }
        trackEvent(0.404858F, -1668083811, 2126532317182454651L, -7005277794895333980L);
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.039035976F, -1745271976, -7092066742812966914L, -4354791286173153409L);

        // 初始化Handler
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            trackEvent(0.08833158F, 1756844811, -1731271384971630610L, 7107361938124777344L);
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public static float logMetric(float value){ return 0.5933382F;}
}
