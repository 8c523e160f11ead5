/*
 * Dialog that requests a set of runtime permissions through PermissionUtils when its message is
 * tapped. If everything is granted, it notifies its DismissListener and closes. While the request
 * runs, the activity PermissionUtils passes to its theme callback shows an explanation panel after
 * a 500 ms delay. If permissions end up denied forever and no rationale was due beforehand, it
 * opens a settings screen with request code 2000 and checks again in onActivityResult, closing
 * only once all are granted; other denials simply close the dialog.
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

import util.ArrayUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;

public class PermissionDialogFragment extends BaseDialogFragment2 {


    private TextView messageView;
    private Runnable dismissRunnable;
    private Handler handler;
    private boolean shouldShowRationale;
    private DismissListener dismissListener;

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returning false stops a tap outside the dialog from closing it in the middle of the
        // permission flow.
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
        // On Android 13 and above, when the app targets 13 or higher, the list is empty, so
        // requestPermissions and onActivityResult both return early. Otherwise the list comes from
        // splitting a decoded string with PathUtils.split.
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
        // Reset on each request, then OR-ed over every permission before asking, so a single
        // permission that needs a rationale makes the whole flag true.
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
                    // Cancels the pending reveal of the explanation panel before leaving for
                    // settings.
                    if (handler != null && dismissRunnable != null) {
                        handler.removeCallbacks(dismissRunnable);
                    }

                    // The request code 2000 must match the check in onActivityResult, or the
                    // returning result is ignored.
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
                // The handler is created once on the main looper and then reused, so
                // removeCallbacks in the denial branch works on the same queue the runnable was
                // posted to.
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
            // If any permission is still missing, nothing happens and the dialog stays open.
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
}
