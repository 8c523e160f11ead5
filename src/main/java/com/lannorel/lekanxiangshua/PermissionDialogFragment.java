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
        stubInt(0.52563745F);
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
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
}
