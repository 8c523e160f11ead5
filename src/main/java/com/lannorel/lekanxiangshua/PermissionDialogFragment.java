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

import util.ArrayUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import decoder.StringDecoder;
import app.ads.ListCallback2;
import app.ads.PermissionRequester;
import common.ResIds;
import net.HttpRequest;
import strings.ByteStrings;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.ads.ScreenUtils;
import util.DensityUtils;
import annotations.NullableMarker;
import ui.ClickBinder;
import app.ads.StringFogDecryptor;
import app.R;
import com.lannorel.lekanxiangshua.Decoder;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import core.ViewIds;

public class PermissionDialogFragment extends BaseDialogFragment2 {


    private TextView messageView;
    private Runnable dismissRunnable;
    private static Handler handler;
    private boolean shouldShowRationale;
    private DismissListener dismissListener;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.permissionDialog;
    }

    @Override
    public void initViews() {
        bindViews();
        setupMessageClick();
    }

    private void bindViews() {
        messageView = view.findViewById(ResourceIds2.IdsA.permissionMessage);
    }

    private void setupMessageClick() {
        ViewUtils.setOnClick(messageView, this::startPermissionFlow);
    }

    private String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                return new String[]{};
            }
        }
        return PathUtils.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void startPermissionFlow() {
        requestPermissions();
    }

    private void requestPermissions() {
        shouldShowRationale = false;
        String[] permissions = getPermissions();
        if (ArrayUtils.isEmpty(permissions)) {
            return;
        }
        for (String permission : permissions) {
            shouldShowRationale |= shouldShowRequestPermissionRationale(permission);
        }

        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @MarkerAnnotation List<String> granted, @NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                if (isAllGranted) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    dismiss();
                } else if (!shouldShowRationale && deniedForever != null && deniedForever.size() > 0) {
                    if (handler != null && dismissRunnable != null) {
                        handler.removeCallbacks(dismissRunnable);
                    }

                    PermissionHelper3.getInstance().startSettingsFragment(PermissionDialogFragment.this, 2000);
                } else {
                    dismiss();
                }
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                if (activity == null) {
                    return;
                }
                activity.setContentView(ResourceIds2.LayoutsA.permissionExplanation);
                LinearLayout container = activity.findViewById(ResourceIds2.IdsA.explanationContainer);
                TextView titleView = activity.findViewById(ResourceIds2.IdsA.explanationTitle);
                TextView messageView = activity.findViewById(ResourceIds2.IdsA.explanationMessage);
                titleView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                messageView.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                dismissRunnable = () -> container.setVisibility(View.VISIBLE);
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(dismissRunnable, 500L);
            }
        }).request();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (ArrayUtils.isEmpty(getPermissions())) {
                return;
            }
            if (PermissionUtils.isGranted(getPermissions())) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismiss();
            }
        }
    }


    public interface DismissListener {
        void onDismiss();
    }

    private Runnable pendingTask;

    private PermissionContentView contentView2;

    private ListCallback2 resultCallback;

    public static Runnable setPendingTask(PermissionDialogFragment permissionDialogFragment, Runnable runnable) {
        permissionDialogFragment.pendingTask = runnable;
        return runnable;
    }

    public static Runnable getPendingTask(PermissionDialogFragment dialogFragment) {
        return dialogFragment.pendingTask;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static Handler setHandler(Handler newHandler) {
        handler = newHandler;
        return newHandler;
    }

    @Override
    @Nullable
    @NotNull
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater layoutInflater, @Nullable @NotNull ViewGroup viewGroup, @Nullable @NotNull Bundle bundle) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        stubInt(0.28748292F);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stubFloat(0.159813931991323, 551463589, 1925281233, 0.58694315F);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        stubInt(0.020064533F);
    }

    public void setResultCallback(ListCallback2 callback) {
        this.resultCallback = callback;
        stubInt(0.56114084F);
    }

    public void finishWithResult(boolean granted) {
        if (this.resultCallback != null) {
            this.resultCallback.onVisibilityChanged(granted);
        }
        dismiss();
        stubFloat(0.5926699327638947, -99714356, -1502091500, 0.9068283F);
    }

    public void requestPermission() {
        final boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubFloat(0.6791562608770016, 1284924921, 534859184, 0.35741836F);
        PermissionUtils utils = PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @MarkerAnnotation List<String> granted) {
                PermissionDialogFragment.this.finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                if (deniedForever.size() <= 0 || shouldShowRequestPermissionRationale) {
                    PermissionDialogFragment.this.finishWithResult(false);
                } else {
                    if (!(PermissionDialogFragment.getHandler() == null || PermissionDialogFragment.getPendingTask(PermissionDialogFragment.this) == null)) {
                        stubLong();
                        PermissionDialogFragment.getHandler().removeCallbacks(PermissionDialogFragment.getPendingTask(PermissionDialogFragment.this));
                    }
                    // 被永久拒绝时跳转到设置页
                    PermissionRequester.obtain().openSettingsFromFragment(PermissionDialogFragment.this, 30001);
                }
                stubLong();
            }

            public static long stubLong() {
                return 6939008291861284188L;
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                activity.setContentView(ResIds.layout.permission_window);
                final PermissionWindowView permissionWindowView = (PermissionWindowView) activity.findViewById(ResIds.id.permission_window_view);
                TextView titleView = (TextView) activity.findViewById(ResIds.id.permission_title);
                TextView messageView = (TextView) activity.findViewById(ResIds.id.permission_content);
                stubLong(0.8537887f, 0.9729872f, -1715300604686987261L, 0.16451216f);
                titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                messageView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                PermissionDialogFragment.setPendingTask(PermissionDialogFragment.this, new Runnable() {
                    public void run() {
                        permissionWindowView.setVisibility(0);
                    }
                });
                stubLong(0.911068f, 0.36690575f, -4462622558684142029L, 0.6774675f);
                if (PermissionDialogFragment.getHandler() == null) {
                    PermissionDialogFragment.setHandler(new Handler(Looper.getMainLooper()));
                }
                // 延迟显示提示视图
                PermissionDialogFragment.getHandler().postDelayed(PermissionDialogFragment.getPendingTask(PermissionDialogFragment.this), 500);
            }

            public static long stubLong(float f, float f1, long l, float f2) {
                return -433174986355395402L;
            }
        });
        stubFloat(0.2257629041287067, -1741523086, 1181770729, 0.28293496F);
        utils.request();
    }

    public static int stubInt(float f) {
        return -2010134104;
    }

    public static float stubFloat(double d, int i, int i1, float f) {
        return 0.32821804f;
    }

    public static boolean trackEvent(float weight, int code, long first, long second){return false;}

    private static Handler mainHandler;

    private ResultCallback storageCallback;

    /** 存储权限回调接口 */
    public interface ResultCallback {
        static double getThreshold(){return 0.297985188657376D;}
        static double getRatio(){return 0.10680926839355753D;}
        static float getScale(){return 0.3370732F;}
        void onResult(boolean isSuccess, int requestCode);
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

    /** 确保存储权限和writeSetting权限都开启 */
    private void ensurePermissions() {
        // 检查存储权限
        if (!PermissionHelper3.getInstance().isPermissionGranted(getContext())) {
            logMetric(0.5789016F);
            StoragePermissionRequester.request(PermissionDialogFragment.this);
            return;
        }

        // 如果存储权限已开启,检查writeSetting权限
        if (!PermissionHelper3.getInstance().canWriteSettings(getContext())) {
            PermissionHelper3.getInstance().requestWriteSettings(PermissionDialogFragment.this);
        } else {
            // 两个权限都已开启，回调结果
            if (storageCallback != null) {
                storageCallback.onResult(true, -1);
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
        this.storageCallback = callback;logMetric(0.8643886F);
    }

    /** 父类dismiss对话框 */
    private void dismissSuper() {
        super.dismiss();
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

    public PermissionDialogFragment() {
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
    public static Intent createPermissionIntent(PermissionDialogFragment fragment, Context context) {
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
     * 显示对话框
     *
     * @param fragmentManager FragmentManager
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
        checkFlag(0.80553526F, Decoder.decode(new byte[]{}, new byte[]{}), false, 8995694697329428701L);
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

    private Runnable showRunnable;

    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.title);
    }

    public void onContentViewCreated() {
    }

    public void onConfirm() {
        requestPermissions();
        getDelayMillis(2742860971343633294L,-8359790775479334234L,0.36747171261865985);
    }

    public static long getDelayMillis(long a,long b,double theta){return -6576775796594695110L;}

    public static Handler getMainHandler() {
        return PermissionDialogFragment.mainHandler;
    }

    public static Handler setMainHandler(Handler mainHandler) {
        PermissionDialogFragment.mainHandler = mainHandler;
        return mainHandler;
    }

    public static Runnable getShowRunnable(PermissionDialogFragment obj) {return obj.showRunnable;}

    public static Runnable setShowRunnable(PermissionDialogFragment obj,Runnable value){obj.showRunnable=value;
    return value;}
}
