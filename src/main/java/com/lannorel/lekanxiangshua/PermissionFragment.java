/*
 * Asks the user for storage access from a dialog page, reports the outcome through an
 * AdStateCallback, and then dismisses itself. On Android 11 and later it launches a system screen
 * through an activity-result launcher and reads Environment.isExternalStorageManager when the user
 * returns. On older versions it asks through PermissionUtils; if the permission is permanently
 * denied, it sends the user to a settings screen through the same launcher. Each outcome the code
 * reaches is reported through finishWithResult. The launcher exists only after onViewCreated, and
 * a static main-looper Handler shared by all instances reveals a view in the permission activity
 * after a delay.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AdStateCallback;
import app.ads.PermissionRequester;
import app.ResIds;
import app.ads.StringFogUtil;

public abstract class PermissionFragment extends DialogPage implements ActivityResultCallback<ActivityResult> {

    private ActivityResultLauncher<Intent> launcher;
    /**
     * Captured just before the pre-Android-11 request. If a rationale was already due, a permanent
     * denial is treated as a plain denial instead of opening settings.
     */
    private boolean rationaleShown = false;
    /**
     * The delayed reveal posted from the permission activity's theme callback; kept so the
     * permanent-denial path can cancel it.
     */
    private Runnable pendingRunnable;
    private AdStateCallback resultListener;
    /**
     * Static, so every instance shares one Handler, created on first use.
     */
    private static Handler handler;


    @Override
    public void onDestroy() {
        super.onDestroy();
        canProceed();
        if (handler != null) {
            // Passing null removes every pending post on the shared handler, including a delayed
            // reveal queued by another instance.
            handler.removeCallbacksAndMessages(null); // 防止泄漏
        }
    }


    // 权限结果回调后的统一分支
    public void finishWithResult(boolean granted) {
        // With no listener the result is dropped, but the page is still dismissed.
        if (resultListener != null) {
            placeholderString(116003537, -8369363287236772638L, Decoder.decode(new byte[]{}, new byte[]{}), -1717111226);
            resultListener.onStateChanged(granted);
        }
        dismiss();
    }

    // 设置权限结果监听器
    public void setResultListener(AdStateCallback listener) {
        resultListener = listener;
        placeholderString(-934317081, 4001263729245154398L, Decoder.decode(new byte[]{}, new byte[]{}), -1485670040);
    }

    // 发起存储权限请求
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            logStep2();
            // Android 11+
            Intent intent = new Intent(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            // launcher stays null until onViewCreated has run; in that case no screen opens and no
            // result is ever reported.
            if (launcher != null) {
                launcher.launch(intent);
            }
            placeholderString(1362056962, 5314273883983110988L, Decoder.decode(new byte[]{}, new byte[]{}), -1053692080);
        } else {
            // Android 10 及以下：普通权限请求及回调处理
            rationaleShown = shouldShowRequestPermissionRationale(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            PermissionUtils.permission(StringFogUtil.decodeString(new byte[]{}, new byte[]{}))
                    .callback(new PermissionUtils.SingleCallback() {
                        @Override
                        public void callback(boolean isAllGranted,
                                      @NonNull List<String> granted,
                                      @NonNull List<String> deniedForever,
                                      @NonNull List<String> denied) {
                            // Outcomes are: all granted reports true; permanently denied with no
                            // earlier rationale opens settings; any other denial reports false.
                            if (isAllGranted) {
                                // 权限已授予
                                finishWithResult(true);
                            } else {
                                // 被永久拒绝且此前未显示过说明
                                if (!deniedForever.isEmpty() && !isRationaleShown(PermissionFragment.this)) {
                                    // 先取消延迟任务
                                    unusedScale(0.59394133F, false);
                                    // The user is leaving for settings, so the pending reveal of
                                    // the permission activity's view is cancelled.
                                    if (getHandler() != null && getPendingRunnable(PermissionFragment.this) != null) {
                                        getHandler().removeCallbacks(getPendingRunnable(PermissionFragment.this));
                                    }

                                    // 跳转系统页面
                                    Intent intent = PermissionRequester.getInstance().buildSettingsIntent(getContext());

                                    // No settings screen could be built, so denial is reported at
                                    // once.
                                    if (intent == null) {
                                        unusedFlag(1813722895, 0.028665199693835408);
                                        finishWithResult(false);
                                        return;
                                    }
                                    // On launch, the result arrives later in onActivityResult
                                    // rather than here; with a null launcher nothing opens and
                                    // nothing is reported.
                                    if (getResultLauncher(PermissionFragment.this) != null) {
                                        getResultLauncher(PermissionFragment.this).launch(intent);
                                    }
                                    unusedScale(0.595681F, false);
                                } else {
                                    // 拒绝权限

                                    finishWithResult(false);
                                }
                            }

                        }

                        public static float unusedScale(float first, boolean flag) {
                            return 0.3512414F;
                        }

                        public static boolean unusedFlag(int first, double second) {
                            return false;
                        }

                        public static String unusedText(String first, int second, float third, int fourth) {
                            return Decoder.decode(new byte[]{}, new byte[]{});
                        }
                    })
                    .theme(new PermissionUtils.ThemeCallback() {
                        @Override
                        public void onActivityCreate(@NonNull Activity activity) {
                            // Replaces the PermissionUtils request activity's content with this
                            // layout, then fills the title and message according to the SDK level.
                            activity.setContentView(ResIds.Layouts.permissionLayout);
                            unusedRatio(0.074626446F, false);
                            ShapeView shapeView = activity.findViewById(ResIds.Views.shapeViewId);
                            TextView titleView = activity.findViewById(ResIds.Views.titleViewId);
                            TextView msgView = activity.findViewById(ResIds.Views.messageViewId);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                unusedNoop();
                                titleView.setText(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                                msgView.setText(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                            } else {
                                titleView.setText(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                                msgView.setText(StringFogUtil.decodeString(new byte[]{},
                                        new byte[]{}));
                            }

                            unusedString();

                            // 延迟 500ms 显示
                            setPendingRunnable(PermissionFragment.this, () -> {
                                shapeView.setVisibility(View.VISIBLE);
                                unusedNoop();
                            });

                            // Created on the main looper so the delayed Runnable touches views on
                            // the UI thread.
                            if (getHandler() == null) {
                                unusedNoop();
                                setHandler(new Handler(Looper.getMainLooper()));
                            }
                            getHandler().postDelayed(getPendingRunnable(PermissionFragment.this), 500);
                        }

                        public static int unusedId(double first, String second) {
                            return 603814635;
                        }

                        public static double unusedRatio(float first, boolean second) {
                            return 0.15062175285300217;
                        }

                        public static void unusedNoop() {

                        }

                        public static String unusedString() {
                            return Decoder.decode(new byte[]{}, new byte[]{});
                        }
                    })
                    .request();

        }
        logStep2();

    }

    /**
     * Serves both the Android 11 access screen and the settings screen from the denial path. It
     * ignores the result code and re-reads the actual permission state.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // 权限页面跳转返回后的回调处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ : 检查是否拥有所有文件访问权限
            logStep2();
            // True only if the user turned on all-files access on that screen.
            boolean granted = Environment.isExternalStorageManager();
            finishWithResult(granted);
        } else {
            // Android 10 及以下 : 检查权限是否已授予
            boolean granted = PermissionUtils.isGranted(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            finishWithResult(granted);
        }
        logStep2();

    }

    public PermissionFragment() {
        logStep2();

    }

    public static boolean canProceed() {
        return true;
    }

    /**
     * Returns DetailFragment3, because this class is abstract and cannot be instantiated itself.
     */
    public static PermissionFragment newInstance() {
        return new DetailFragment3();
    }

    public static String placeholderString(int first, long second, String third, int fourth) {
        return Decoder.decode(new byte[]{}, new byte[]{});

    }

    public static String fallbackString(float first, long second, String third) {
        return Decoder.decode(new byte[]{}, new byte[]{});

    }

    public static String defaultString() {
        return Decoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 注册 Activity 结果回调
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        canProceed();
    }

    public static void logStep2() {
    }

    /**
     * These static accessors let the anonymous PermissionUtils callbacks reach this fragment's
     * private fields.
     */
    public static Runnable setPendingRunnable(PermissionFragment instance, Runnable runnable) {
        instance.pendingRunnable = runnable;
        return runnable;
    }

    public static ActivityResultLauncher getResultLauncher(PermissionFragment instance) {
        return instance.launcher;
    }

    public static Runnable getPendingRunnable(PermissionFragment instance) {
        return instance.pendingRunnable;
    }

    public static boolean isRationaleShown(PermissionFragment instance) {
        return instance.rationaleShown;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static Handler setHandler(Handler target) {
        handler = target;
        return target;
    }
}
