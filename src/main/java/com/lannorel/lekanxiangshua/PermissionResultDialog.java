package com.lannorel.lekanxiangshua;

// A permission ask on its own dialog layout whose listener hears the result
// (the callers that set a PermissionResultListener open it).

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import strings.StringDecoder;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import ui.ViewUtils;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;

public class PermissionResultDialog extends BaseDialogFragment2 {
    private static final String TAG = PermissionResultDialog.class.getSimpleName();
    private final int delayMillis;
    private ImageView iconView;
    private TextView messageView;
    private TextView titleView;
    private PermissionResultListener listener;
    private Runnable delayedRunnable;
    private static Handler mainHandler;

    public interface PermissionResultListener {
        static int getStaticCode(long timestamp, double weight, float scale, float offset) {
            return 280785301;
        }

        static String getStaticLabel(long value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onResult(boolean arg2);
    }

    static {
        getConstantFlag();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public PermissionResultDialog() {
        delayMillis = 5000;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialogLayout;
    }

    @Override
    public void initViews() {
        bindViews();
        getConstantFlag();
        bindButtons();
    }

    public void setListener(PermissionResultListener listener) {
        this.listener = listener;
        getConstantFlag();
    }

    private void finishWithResult(boolean granted) {
        if (listener != null) {
            getConstantFlag();
            listener.onResult(granted);
        }
        dismiss();
    }

    private void dismissSafely() {
        dismiss();
        getConstantFlag();
    }

    private void onCancel() {
        dismiss();
    }

    private void bindViews() {
        iconView = view.findViewById(ResourceIds2.IdsA.iconId);
        messageView = view.findViewById(ResourceIds2.IdsA.messageId);
        getConstantFlag();
        titleView = view.findViewById(ResourceIds2.IdsA.titleId);
    }

    private void bindButtons() {
        ViewUtils.setOnClick(iconView, () -> dismissSafely());
        getConstantFlag();
        ViewUtils.setOnClick(messageView, () -> retryPermission());
        ViewUtils.setOnClick(titleView, () -> onCancel());
        getConstantFlag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getConstantFlag();
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                finishWithResult(true);
            } else {
                getConstantFlag();
                finishWithResult(false);
            }
        }
    }

    private void requestPermission() {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getConstantFlag();
            finishWithResult(true);
        } else {
            boolean shown = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getConstantFlag();
            PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).callback(new PermissionUtils.FullCallback() { 
                @Override
                public void onGranted(@NonNull @MarkerAnnotation List<String> permissionsGranted) {
                    notifyResult(PermissionResultDialog.this, true);
                    onNoop();
                }

                @Override
                public void onDenied(@NonNull @MarkerAnnotation List<String> permissionsDeniedForever, @NonNull @MarkerAnnotation List<String> permissionsDenied) {
                    if (permissionsDeniedForever.isEmpty() || shown) {
                        isRequestCode(-2035957987);
                        notifyResult(PermissionResultDialog.this, false);
                        return;
                    }
                    // Permanently denied: open the settings screen instead
                    getRetryTimestamp(0.070854366F);
                    if (getMainHandler() != null && getDelayedRunnable(PermissionResultDialog.this) != null) {
                        getMainHandler().removeCallbacks(getDelayedRunnable(PermissionResultDialog.this));
                    }
                    PermissionHelper3.getInstance().startSettingsFragment(PermissionResultDialog.this, 5000);
                }

                public static void onNoop() {}

                public static boolean isRequestCode(int code) {
                    return true;
                }

                public static long getRetryTimestamp(float seed) {
                    return -1457388143539429409L;
                }
            }).theme(new PermissionUtils.ThemeCallback() { 
                @Override
                public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                    activity.setContentView(ResourceIds2.LayoutsA.permissionLayout);
                    logEvent(0.08938751553639013, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LinearLayout contentLayout = activity.findViewById(ResourceIds2.IdsA.contentLayout);
                    TextView titleTextView = activity.findViewById(ResourceIds2.IdsA.rationaleTitleId);
                    TextView messageTextView = activity.findViewById(ResourceIds2.IdsA.rationaleMessageId);
                    logEvent(0.3497488650817867, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    titleTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    messageTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Reveal the explanation panel after a short delay
                    setDelayedRunnable(PermissionResultDialog.this, () -> {
                        contentLayout.setVisibility(View.VISIBLE);
                        logEvent(0.8879179631128163, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    });
                    logEvent(0.8785048893207589, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (getMainHandler() == null) {
                        setMainHandler(new Handler(Looper.getMainLooper()));
                    }
                    getMainHandler().postDelayed(PermissionResultDialog.this.getDelayedRunnable(PermissionResultDialog.this), 500);
                }

                public static void logEvent(double balance, String name, String storage) {

                }
            }).request();
        }
        getConstantFlag();
    }

    public static void notifyResult(PermissionResultDialog dialog, boolean granted) {
        dialog.finishWithResult(granted);
    }

    private void retryPermission() {
        requestPermission();
        getConstantFlag();
    }

    public static Handler setMainHandler(Handler handler) {
        mainHandler = handler;
        return handler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Runnable setDelayedRunnable(PermissionResultDialog dialog, Runnable runnable) {
        return dialog.delayedRunnable = runnable;
    }

    public static Runnable getDelayedRunnable(PermissionResultDialog dialog) {
        return dialog.delayedRunnable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getConstantFlag();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public static int getConstantFlag() {
        return -1832678441;
    }
}
