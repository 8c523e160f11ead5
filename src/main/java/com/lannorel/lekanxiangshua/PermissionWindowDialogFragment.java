package com.lannorel.lekanxiangshua;

// The base of a dialog that asks one permission, shows the
// permission window over the system's ask, sends a permanent denial to the settings page and hands the result to
// its ListCallback2 (PermissionMessageDialog is the dialog that callers open).

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import decoder.StringDecoder;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.ListCallback2;
import app.ads.PermissionRequester;
import common.ResIds;

public abstract class PermissionWindowDialogFragment extends BaseDialogFragment {

    private Runnable pendingTask;
    private static Handler handler;
    private PermissionContentView contentView2;
    private ListCallback2 resultCallback;

    public static Runnable setPendingTask(PermissionWindowDialogFragment permissionDialogFragment, Runnable runnable) {
        permissionDialogFragment.pendingTask = runnable;
        return runnable;
    }

    public static Runnable getPendingTask(PermissionWindowDialogFragment dialogFragment) {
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        stubInt(0.52563745F);
        if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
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
                PermissionWindowDialogFragment.this.finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                if (deniedForever.size() <= 0 || shouldShowRequestPermissionRationale) {
                    PermissionWindowDialogFragment.this.finishWithResult(false);
                } else {
                    if (!(PermissionWindowDialogFragment.getHandler() == null || PermissionWindowDialogFragment.getPendingTask(PermissionWindowDialogFragment.this) == null)) {
                        stubLong();
                        PermissionWindowDialogFragment.getHandler().removeCallbacks(PermissionWindowDialogFragment.getPendingTask(PermissionWindowDialogFragment.this));
                    }
                    // 被永久拒绝时跳转到设置页
                    PermissionRequester.obtain().openSettingsFromFragment(PermissionWindowDialogFragment.this, 30001);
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
                PermissionWindowDialogFragment.setPendingTask(PermissionWindowDialogFragment.this, new Runnable() {
                    public void run() {
                        permissionWindowView.setVisibility(0);
                    }
                });
                stubLong(0.911068f, 0.36690575f, -4462622558684142029L, 0.6774675f);
                if (PermissionWindowDialogFragment.getHandler() == null) {
                    PermissionWindowDialogFragment.setHandler(new Handler(Looper.getMainLooper()));
                }
                // 延迟显示提示视图
                PermissionWindowDialogFragment.getHandler().postDelayed(PermissionWindowDialogFragment.getPendingTask(PermissionWindowDialogFragment.this), 500);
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
