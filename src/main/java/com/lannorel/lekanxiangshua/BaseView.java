/*
 * Dialog base that puts two flows behind runtime permissions. checkPermissionAndFinish checks one
 * decoded permission and opens MainActivity once it is granted. onPermissionCheck checks a
 * version-dependent list and opens ImagePickActivity2. When a permission is missing,
 * PermissionUtils asks for it, and the theme callback replaces the request activity's content with
 * a tip layout whose top part appears after 500 ms through a shared main-looper handler. A
 * permanent denial without rationale cancels that pending reveal and opens settings with one of
 * two request codes, and onActivityResult checks again on return; any other denial dismisses the
 * dialog.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import StringCodec.StringDecoder2;

import util.ListUtils;
import util.ArrayUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;

/**
 * Base dialog for permission handling.
 */
public abstract class BaseView extends BaseDialogFragment2 {

    /**
     * Request code for the single-permission flow; onActivityResult uses it to know that settings
     * was opened from requestPermission.
     */
    private final int storageRequestCode;
    /**
     * Request code for the permission-list flow; it must differ from storageRequestCode (2000 vs
     * 1000) so the two results stay apart.
     */
    private final int settingsRequestCode;
    /**
     * Created lazily on the main looper by the first theme callback and then shared by both
     * request flows.
     */
    private Handler handler;
    /**
     * Holds the most recently posted runnable that reveals the tip's top layout; each theme
     * callback overwrites it, so only the latest post can be removed before leaving for settings.
     */
    private Runnable dismissRunnable;

    public BaseView(){

        //在构造函数中设置权限请求的代码
        storageRequestCode = 1000;
        settingsRequestCode = 2000;
    }

    /**
     * The rationale flag is read once, before the request starts, so the callback judges a
     * permanent denial against the state that held before the system prompt.
     */
    private void requestPermission() {
        //使用 shouldShowRequestPermissionRationale 判断是否需要解释权限
        boolean rationale = shouldShowRequestPermissionRationale(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        PermissionUtils.permission(StringDecoder2.decrypt(new byte[]{}, new byte[]{}))
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull @MarkerAnnotation List<String> successForeverList, @NonNull @MarkerAnnotation List<String> failForeverList, @NonNull @MarkerAnnotation List<String> failList) {
                        if (isAllGranted) {
                            // 权限已授予，继续执行操作

                            finishGranted();
                            return;
                        }

                        // 如果有权限被永久拒绝，且无需解释权限
                        if (!ListUtils.isEmpty(failForeverList) && !rationale) {
                            // 如果权限被永久拒绝，显示设置界面
                            if (dismissRunnable != null && handler != null) {
                                handler.removeCallbacks(dismissRunnable);  // 移除旧的回调
                            }
                            // The single-permission flow goes to settings with storageRequestCode,
                            // so on return only that permission is checked again.
                            PermissionHelper3.getInstance().startSettingsFragment(BaseView.this, storageRequestCode);
                        } else {
                            // 如果用户未同意权限，关闭对话框
                            dismiss();
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                        // Both layout lookups below need a live activity, so the tip setup is
                        // skipped without one.
                        if (activity == null) return;
                        // 解释权限：显示引导页面
                        activity.setContentView(ResourceIds2.LayoutsA.permission_tip); // 引导页面布局
                        LinearLayout topLayout = (LinearLayout) activity.findViewById(ResourceIds2.IdsA.top_layout); // 初始隐藏的内容
                        TextView leftTitle = (TextView) activity.findViewById(ResourceIds2.IdsA.left_title); // 左侧标题
                        TextView rightTitle = (TextView) activity.findViewById(ResourceIds2.IdsA.right_title); // 右侧标题
                        // 设置标题内容
                        leftTitle.setText(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));  // 设置为您要显示的标题
                        rightTitle.setText(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));  // 设置副标题

                        // 引导页面展示
                        // 定义显示 topLayout 的 Runnable
                        dismissRunnable = () -> topLayout.setVisibility(View.VISIBLE);  // 展示 topLayout 的方法
                        // 初始化 handler（在类的成员变量中定义 handler）
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        // 在延迟后执行显示布局的方法
                        handler.postDelayed(dismissRunnable, 500); // 500毫秒后显示 topLayout
                    }


                })
                .request();  // 执行权限请求
    }

    /**
     * Same pattern as requestPermission, but for the list from getRequiredPermissions; success
     * leads to finishAfterSettings instead of finishGranted.
     */
    private void requestAllPermissions() {
        String[] permissions = getRequiredPermissions();
        // An empty list returns with no request and no callback, so the dialog is neither finished
        // nor dismissed here.
        if (ArrayUtils.isEmpty(permissions)) {
            return;
        }
        // Only the first permission's rationale stands in for the whole list when deciding between
        // settings and dismiss.
        boolean rationale = shouldShowRequestPermissionRationale(permissions[0]);
        PermissionUtils
                .permission(permissions)
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull @MarkerAnnotation List<String> successForeverList, @NonNull @MarkerAnnotation List<String> failForeverList, @NonNull @MarkerAnnotation List<String> failList) {
                        if (isAllGranted){
                            finishAfterSettings();
                        }else  if (!ListUtils.isEmpty(failForeverList) && !rationale) {
                            // 如果权限被永久拒绝，显示设置界面
                            if (dismissRunnable != null && handler != null) {
                                handler.removeCallbacks(dismissRunnable);  // 移除旧的回调
                            }

                            // 需要跳转到设置页面
                            PermissionHelper3.getInstance().startSettingsFragment(BaseView.this, settingsRequestCode);
                        } else {

                            // 如果用户未同意权限，关闭对话框
                            dismiss();
                        }
                    }


                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                        if (activity == null) return;
                        // 解释权限：显示引导页面
                        activity.setContentView(ResourceIds2.LayoutsA.permission_tip); // 引导页面布局
                        LinearLayout topLayout = (LinearLayout) activity.findViewById(ResourceIds2.IdsA.top_layout); // 初始隐藏的内容
                        TextView leftTitle = (TextView) activity.findViewById(ResourceIds2.IdsA.left_title); // 左侧标题
                        TextView rightTitle = (TextView) activity.findViewById(ResourceIds2.IdsA.right_title); // 右侧标题
                        // 设置标题内容
                        leftTitle.setText(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));  // 设置为您要显示的标题
                        rightTitle.setText(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));  // 设置副标题
                        // 引导页面展示
                        // 定义显示 topLayout 的 Runnable
                        dismissRunnable = () -> topLayout.setVisibility(View.VISIBLE);  // 展示 topLayout 的方法
                        // 初始化 handler（在类的成员变量中定义 handler）
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        // 在延迟后执行显示布局的方法
                        handler.postDelayed(dismissRunnable, 500); // 500毫秒后显示 topLayout
                    }

                }).request();
    }

    // 获取需要申请的权限
    private String[] getRequiredPermissions() {
        // 判断系统版本，Android 13及以上且目标版本不低于33时无需申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, with the app targeting API 33 or above, nothing is
            // requested.
            return new String[]{};
        } else {
            // On older setups the list comes from one decoded string split into separate names by
            // PathUtils.
            return PathUtils.splitNames(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 权限请求回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        // On return from settings the matching flow finishes only if the permission is now held;
        // otherwise nothing happens and the dialog stays open.
        super.onActivityResult(requestCode, resultCode, data);

        // 处理权限结果
        if (requestCode == storageRequestCode) {
            if (PermissionUtils.isGranted(StringDecoder2.decrypt(new byte[]{}, new byte[]{}))) {
                finishGranted();
            }
        }else if (requestCode == settingsRequestCode) {
            if (PermissionUtils.isGranted(getRequiredPermissions())) {
                finishAfterSettings();
            }
        }
    }

    /**
     * Entry point for the single-permission flow: it finishes at once when already granted and
     * otherwise starts the request with its rationale and settings handling.
     */
    public void checkPermissionAndFinish() {
        // 判断是否已授权
        if (PermissionUtils.isGranted(StringDecoder2.decrypt(new byte[]{}, new byte[]{}))) {
            // 已授权
            finishGranted();
        } else {
            // 请求权限
            requestPermission();
        }
    }

    /**
     * Opens MainActivity before dismissing, so the dialog closes only after the launch has been
     * issued.
     */
    public void finishGranted(){
        MainActivity.start(getContext());
        dismiss();
    }
    /**
     * Entry point for the permission-list flow; the list is recomputed on each call, because it
     * depends on the platform version and the target SDK.
     */
    public void onPermissionCheck() {
        // 判断是否已授权
        String[] permissions = getRequiredPermissions();
        if (PermissionUtils.isGranted(permissions)) {
            // 已授权
            finishAfterSettings();
        } else {
            // 请求权限
            requestAllPermissions();
        }
    }

    /**
     * Opens ImagePickActivity2, then dismisses the dialog; this is reached from a direct grant,
     * from the request callback, and after settings.
     */
    public void finishAfterSettings() {
        ImagePickActivity2.start(getContext());
        dismiss();
    }

}
