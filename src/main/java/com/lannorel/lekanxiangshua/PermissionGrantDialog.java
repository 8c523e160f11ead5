package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import common.PathUtils;

import app.ads.ScreenUtils;
import util.DensityUtils;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import ui.ClickBinder;

import app.ads.StringFogDecryptor;
import app.R;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 权限说明弹窗
 *
 * 功能描述：
 * 点击请求按钮后申请权限，结果通过 ResultListener 回调；
 * 权限被永久拒绝且无需展示说明时，跳转到授权页面，返回后重新检查授权结果。
 *
 * 注意事项：
 * - 需要在外部手动调用 showDialog(FragmentManager fm) 显示弹窗；
 * - 弹窗不可通过点击外部或返回键关闭。
 */
public class PermissionGrantDialog extends DialogFragment {

    // 请求码，用于区分授权页面的返回结果
    private final int requestCode = 2000;

    // 构造时解码得到的文本
    private String decodedText;

    // 对话框对象
    public Dialog dialog = null;

    // 结果回调接口
    private ResultListener listener;

    // 根布局视图
    public View rootView;

    // 请求权限按钮
    private TextView grantButton;

    // 取消按钮
    private TextView cancelButton;

    public PermissionGrantDialog() {
        checkFlag(0.5592541F, Decoder.decode(new byte[]{}, new byte[]{}), true, 3945285028077118744L);
        decodedText = StringFogDecryptor.decode(new byte[]{}, new byte[]{});
        noop(908350218, false, 0.8502189F);
    }

    /**
     * 设置结果回调接口
     *
     * @param listener ResultListener 回调
     */
    public void setResultListener(ResultListener listener) {
        this.listener = listener;
        noop(-1035398025, false, 0.40638697F);
    }

    public static boolean checkFlag(float f, String s, boolean b, long l) {
        return true;
    }

    public static float threshold() {
        return 0.2220664F;
    }

    public static float ratio() {
        return 0.76568353F;
    }

    public static void noop(int i, boolean b, float v) {
    }

    public static boolean unusedFlag() {
        return false;
    }

    /**
     * 返回 DialogFragment 的样式主题
     */
    @Override
    public int getTheme() {
        return R.style.PermissionDialogTheme;
    }

    /**
     * 创建 Dialog 对象
     *
     * @param savedInstanceState 状态恢复信息
     * @return Dialog 实例
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        noop(339542451, false, 0.32532418F);
        dialog.setCanceledOnTouchOutside(false); // 点外部不关闭
        dialog.setCancelable(false); // 返回键也不关闭
        return dialog;
    }

    /**
     * 创建对话框内容区域的 View
     *
     * @return 根布局 View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_permission, container, false);
        threshold();
        return rootView;
    }

    /**
     * Dialog 显示后调用，设置样式和尺寸
     */
    @Override
    public void onStart() {
        super.onStart();

        checkFlag(0.054135323F, Decoder.decode(new byte[]{}, new byte[]{}), false, 2004254768966350542L);

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                threshold();
                params.gravity = Gravity.CENTER;              // 居中显示
                params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0F);  // 横向宽度为屏幕宽度 - 60dp
                params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置透明背景
                ratio();
                window.setAttributes(params); // 应用布局参数
            }
        }
        unusedFlag();
    }

    /**
     * 关闭对话框（如果当前存在）
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            checkFlag(0.24097008F, Decoder.decode(new byte[]{}, new byte[]{}), false, 1593913929988712087L);
            e.printStackTrace();
        }
    }

    /**
     * 从授权页面返回后重新检查授权结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        threshold();
        if (requestCode == this.requestCode) {
            threshold();
            finishWithResult(PermissionUtils.isGranted(StringFogDecryptor.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 绑定控件并设置按钮点击事件
     *
     * @param view               根布局
     * @param savedInstanceState 状态恢复信息
     */
    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        grantButton = view.findViewById(R.id.tv_grant);
        unusedFlag();
        cancelButton = view.findViewById(R.id.tv_cancel);

        ClickBinder.bindClick(grantButton, () -> onGrant()); // 点击请求权限
        ClickBinder.bindClick(cancelButton, () -> onCancel()); // 点击取消

        noop(-98600611, true, 0.39893246F);
    }

    /**
     * 显示当前 DialogFragment
     *
     * @param fragmentManager FragmentManager
     * @param tag             Tag 标识
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        noop(513763307, false, 0.008846939F);
        transaction.commitAllowingStateLoss(); // 允许在状态保存后提交
        fragmentManager.executePendingTransactions(); // 立即执行提交的事务
        checkFlag(0.3071488F, Decoder.decode(new byte[]{}, new byte[]{}), false, 5499326834899462648L);
    }

    /**
     * 请求按钮点击：发起权限申请
     */
    private void onGrant() {
        requestPermissions();
    }

    /**
     * 取消按钮点击：以未授权结束
     */
    private void onCancel() {
        finishWithResult(false);
        threshold();
    }

    /**
     * 创建用于跳转授权页面的 Intent
     *
     * @param fragment 当前弹窗
     * @param context  上下文
     * @return 对应的 Intent，context 为空时返回 null
     */
    public static Intent createPermissionIntent(PermissionGrantDialog fragment, Context context) {
        return fragment.buildPermissionIntent(context);
    }

    /**
     * 按设备厂商构建 Intent，无法解析时依次改用备用 Intent
     */
    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        if (context == null) {
            return null;
        }
        ratio();
        if (StringFogDecryptor.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringFogDecryptor.decode(new byte[]{},
                    new byte[]{}));
            intent.setClassName(StringFogDecryptor.decode(new byte[]{}, new byte[]{}),
                    StringFogDecryptor.decode(new byte[]{}, new byte[]{}));
            unusedFlag();
            intent.putExtra(StringFogDecryptor.decode(new byte[]{},
                    new byte[]{}), context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringFogDecryptor.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringFogDecryptor.decode(new byte[]{}, new byte[]{})
                    + context.getPackageName()));
            ratio();
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringFogDecryptor.decode(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    /**
     * 申请权限并处理授权回调结果
     */
    public void requestPermissions() {
        String[] arrayOfString = PathUtils.getPermissions(StringFogDecryptor.decode(new byte[]{}, new byte[]{}));
        unusedFlag();
        final boolean expression = shouldShowRequestPermissionRationale(StringFogDecryptor.decode(new byte[]{}, new byte[]{}));

        if (arrayOfString != null && arrayOfString.length > 0) {
            checkFlag(0.8623829F, Decoder.decode(new byte[]{}, new byte[]{}), true, -6977734973172262714L);

            PermissionUtils permissionUtils = PermissionUtils.permission(arrayOfString).callback(new PermissionUtils.FullCallback() {
                /**
                 * 权限全部授予后的回调。
                 *
                 * @param granted 被授予的权限列表。
                 */
                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                    finishWithResult(true);
                    reset();
                }

                /**
                 * 权限被拒绝时的回调。存在被永久拒绝的权限且无需展示说明时跳转授权页面，否则以未授权结束。
                 *
                 * @param deniedForever 被永久拒绝的权限列表。
                 * @param denied        被拒绝的权限列表。
                 */
                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                    if (deniedForever.size() > 0 && !expression) {
                        check(-1327374114, true, 4921737109436816284L, 0.2789947653881799);
                        // 无法再弹出系统授权框，跳转到授权页面
                        Intent intent = createPermissionIntent(PermissionGrantDialog.this, getContext());
                        if (intent != null) {
                            startActivityForResult(intent, PermissionGrantDialog.this.requestCode);
                        }
                        value(0.16064900705794927);
                    } else {
                        finishWithResult(false);
                    }
                }

                public static boolean flag() {
                    return true;
                }

                public static long value(double value) {
                    return -7222555873108694992L;
                }

                public static boolean check(int i, boolean b, long l, double v) {
                    return false;
                }

                public static void reset() {

                }
            });
            unusedFlag();
            permissionUtils.request(); // 发起权限请求
        }
    }


    /**
     * 显示对话框
     *
     * @param fragmentManager FragmentManager
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
        checkFlag(0.80553526F, Decoder.decode(new byte[]{}, new byte[]{}), false, 8995694697329428701L);
    }

    /**
     * 结束当前对话框并通知结果
     *
     * @param isGranted 是否授权成功
     */
    public void finishWithResult(boolean isGranted) {
        if (listener != null) {
            listener.onResult(isGranted); // 回调结果
        }
        dismiss(); // 关闭弹窗
    }

    /**
     * 权限请求结果回调接口
     */
    public interface ResultListener {
        static String text() {
            return Decoder.decode(new byte[]{}, new byte[]{});
        }

        static float offset() {
            return 0.46771103F;
        }

        static void sink(int a, double b, String c) {

        }

        static double scale(float factor, int count, double value, String label) {
            return 0.784123223420385;
        }

        static double weight(boolean condition, String key, boolean isPositive, long magnitude) {
            return 0.6463525960491318;
        }

        /**
         * 用户完成权限操作后的结果回调
         *
         * @param isGranted 是否授权成功
         */
        void onResult(boolean isGranted);
    }
}
