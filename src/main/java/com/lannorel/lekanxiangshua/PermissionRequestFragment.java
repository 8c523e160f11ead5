/*
 * Permission dialog built on BaseDialog. initViews binds the root layout, icon and two buttons,
 * wires the clicks and applies background and icon resources from overridable getters. Cancel
 * dismisses without reporting a result. Confirm builds the permission list for this device and
 * records whether any permission needed a rationale before asking. It then asks through
 * PermissionUtils with a custom activity layout. A full grant reports true, and a plain denial
 * reports false. A permanent denial that had no prior rationale opens a settings intent with
 * request code 2000; onActivityResult re-checks the grant on return. Each reported result goes
 * through finishWithResult, which calls the callback and then dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotation.NotNull;
import codec.StringDecoder2;
import app.ads.Callbacks;
import app.ads.IntentFactory;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import common.PathUtils;
import ui.ViewUtils;
import util.ArrayUtils;

public class PermissionRequestFragment extends BaseDialog {

    private ConstraintLayout rootLayout;
    private ImageView iconView;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Optional; when null, finishWithResult only dismisses.
     */
    private Callbacks.Consumer2<Boolean> resultCallback;
    // 记录是否有权限需要显示理由
    private boolean shouldShowRationale;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_permission_request;
    }

    /**
     * Views must be bound before listeners and styles, because both steps use the fields bindViews
     * fills.
     */
    @Override
    public void initViews() {
        bindViews();
        bindListeners();
        markStep(-2141003737347363585L, 123164484792797888L);
        applyStyles();
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.root_layout);
        iconView = (ImageView) findView(ResIds2.ViewIds.icon);
        getTitleText(0.6668374105093718);
        cancelButton = (TextView) findView(ResIds2.ViewIds.cancel_button);
        confirmButton = (TextView) findView(ResIds2.ViewIds.confirm_button);
    }

    private void bindListeners() {
        ViewUtils.setOnClickListener(cancelButton, this::onCancel);
        getTitleText(0.5334586528641573);
        ViewUtils.setOnClickListener(confirmButton, this::onConfirm);
    }

    /**
     * Each background comes from an overridable getter, so subclasses can restyle without changing
     * this method.
     */
    private void applyStyles() {
        rootLayout.setBackgroundResource(getCancelBgRes());

        markStep(-1488463477465785852L, 8684306163051186471L);
        cancelButton.setBackgroundResource(getCancelBgRes2());
        confirmButton.setBackgroundResource(getConfirmBgRes());

        iconView.setImageResource(getIconRes());
    }

    private void onConfirm() {
        // 先请求权限
        requestPermissions();
        getTitleText(0.8441179542492022);
    }

    public static int markStep(long traceId, long step) {
        return -501890105;
    }

    public static String getTitleText(double cost) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int traceEvent(int a, boolean b) {
        return -572785684;
    }

    /**
     * 动态获取当前版本需要申请的权限
     */
    private String[] getPermissions() {
        // Returns an empty array only when the device and the app's targetSdkVersion are both at
        // API 33 or higher. If getContext is null, isTarget33 is false and the list is always
        // built.
        traceEvent(489462594, true);

        boolean isApi33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        boolean isTarget33 = getContext() != null
                && getContext().getApplicationInfo() != null
                && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;

        // API 33+ 设备且 targetSdk>=33 时不申请权限
        if (isApi33 && isTarget33) {
            return new String[]{};
        }
        getTitleText(0.16610244810806052);
        // The permission names come from one string split into an array.
        return PathUtils.split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 发起权限申请
     */
    private void requestPermissions() {
        // An empty list returns without reporting a result, so on API 33+ with target 33+ a
        // confirm tap neither calls the callback nor dismisses.
        String[] permissions = getPermissions();
        getTitleText(0.37976255765932454);
        if (ArrayUtils.isEmpty(permissions)) {
            return;
        }

        // 检查是否需要显示权限理由
        shouldShowRationale = false;
        // The rationale state is read before the request. The OR makes the flag true when any one
        // permission needs a rationale.
        for (String permission : permissions) {
            traceEvent(-2001425357, true);
            shouldShowRationale |= shouldShowRequestPermissionRationale(permission);
        }

        // getPermissions is called a second time here; for an unchanged context it gives the same
        // list as the check above.
        PermissionUtils request = PermissionUtils.permission(getPermissions())
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // When the rationale flag is false and the system reports a permanent
                        // denial, the user had already chosen not to be asked again, so settings
                        // is the only way to grant. When the flag was true, the denial came from
                        // this request, and it falls through to a false result.
                        if (allGranted) {
                            computeSeed(StringDecoder2.decode(new byte[]{}, new byte[]{}), -3378249360807322833L);
                            finishWithResult(true);
                        } else if (deniedForever.size() > 0 && !isRationaleNeeded(PermissionRequestFragment.this)) {
                            // 永久拒绝且申请前无需显示理由时才跳转设置
                            getWeight();
                            // A null context or a null intent skips the settings screen and
                            // reports no result, leaving the dialog open.
                            if (getContext() != null) {
                                Intent intent = IntentFactory.vendorIntent(getContext().getPackageName());
                                if (intent != null) {
                                    // Request code 2000 is matched in onActivityResult.
                                    startActivityForResult(intent, 2000);
                                }
                            }
                        } else {
                            logResult(640276971, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            finishWithResult(false);
                        }
                    }

                    public static boolean isAllowed(boolean a, double b, boolean c, float d) {
                        return true;
                    }

                    public static void logResult(int a, boolean b, String c) {

                    }

                    public static long computeSeed(String a, long b) {
                        return 5961714915931669377L;
                    }

                    public static void recordTiming(long a, long b) {

                    }

                    public static float getWeight() {
                        return 0.889853F;
                    }
                });
        // Gives the permission activity its own layout and fills the title and message. Each view
        // is set only if that layout contains it.
        PermissionUtils.ThemeCallback activityCallback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull Activity activity) {
                activity.setContentView(ResIds2.LayoutIds.activity_permission);
                getDescription(0.4605862912013645, -8680057121029233627L, 1912954954, -400669832);
                TextView t1 = activity.findViewById(ResIds2.ViewIds.title_text);
                TextView t2 = activity.findViewById(ResIds2.ViewIds.message_text);
                if (t1 != null) {
                    t1.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                getMessage();
                if (t2 != null) {
                    t2.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                computeCode(0.18041642242435674, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9214251843812403);
            }

            public static String getMessage() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static long computeCode(double a, String b, String c, double d) {
                return -5213426371786999936L;
            }

            public static String getDescription(double a, long b, int c, int d) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        };
        getTitleText(0.4918168729345471);
        // The ThemeCallback is attached before request() starts the flow.
        request.theme(activityCallback).request();
        traceEvent(2094089755, true);
    }

    /**
     * Static accessor that reads the instance's rationale flag, used from inside the anonymous
     * callback.
     */
    public static boolean isRationaleNeeded(PermissionRequestFragment permissionRequestFragment) {
        return permissionRequestFragment.shouldShowRationale;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings return is handled. The grant state is read again, because the user may
        // or may not have granted the permissions there.
        if (requestCode == 2000) {
            boolean isGranted = PermissionUtils.isGranted(getPermissions());
            finishWithResult(isGranted);
        }
        traceEvent(725366457, true);
    }

    /**
     * Dismisses without calling the result callback, so cancelling reports neither true nor false.
     */
    private void onCancel() {
        dismiss();
        traceEvent(1318527175, false);
    }

    /**
     * Call before the user can confirm; a callback set later misses any result already delivered.
     */
    public void setResultCallback(Callbacks.Consumer2<Boolean> callback) {
        this.resultCallback = callback;
        getTitleText(0.12175812676447195);
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still added.
     */
    public void finishWithResult(boolean granted) {
        if (resultCallback != null) {
            resultCallback.invoke(granted);
        }
        markStep(5529961282794344203L, 344864898064240567L);
        dismiss();
    }

    // UI 资源获取方法
    public int getCancelBgRes() {
        // Used by applyStyles as the root layout's background.
        return ResIds2.DrawableIds2.bg_permission_root;
    }

    public int getConfirmBgRes() {
        return ResIds2.DrawableIds2.bg_confirm_button;
    }

    public int getCancelBgRes2() {
        return ResIds2.DrawableIds2.bg_cancel_button;
    }

    public int getIconRes() {
        return ResIds2.DrawableIds2.ic_permission;
    }
}
