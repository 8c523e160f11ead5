/*
 * Runs a runtime-permission request for the permissions a subclass supplies and reports the
 * outcome once through a ResultCallback7 before dismissing itself. askPermissions checks the
 * rationale state, then hands the request to PermissionUtils. That library's callback either
 * finishes right away or opens a settings screen whose return is handled in onActivityResult.
 * While the system prompt is up, the library's activity can show a title/subtitle banner that is
 * revealed after a delay. The delay runs on a static Handler shared by every instance, which
 * onDestroy clears.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import util.ListUtils;
import util.StringUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.PermissionHelper3;
import app.ads.ResultCallback7;
import app.ads.ResourceIds2;

public abstract class PermissionRequestDialog extends BaseDialogFragment2 {

    /**
     * Shared by all instances and created lazily on the main looper. onDestroy removes every
     * callback and message on it, including ones posted by another instance.
     */
    private static Handler handler;
    private ResultCallback7 callback;
    /**
     * Passed to the settings screen and matched in onActivityResult to tell its return apart from
     * other results.
     */
    private final int requestCode = 10001;

    public abstract String[] getPermissions();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public static Handler setHandler(Handler handler) {
        return PermissionRequestDialog.handler = handler;
    }

    /**
     * Captured before the request, so it reflects the state before this prompt. It is true if any
     * single permission wanted a rationale.
     */
    private boolean shouldShowRationale;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // The outcome after returning from settings comes from the current grant state;
            // resultCode is not consulted.
            finishWithResult(PermissionUtils.isGranted(getPermissions()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public void askPermissions() {
        String[] permissions = getPermissions();
        // With nothing to request, the result is reported as not granted without prompting.
        if (permissions == null || permissions.length == 0) {
            finishWithResult(false);
            return;
        }
        shouldShowRationale = false;
        for (String p : permissions) {
            shouldShowRationale |= shouldShowRequestPermissionRationale(p);
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAll, @NonNull @MarkerAnnotation List<String> granted, @NonNull @MarkerAnnotation List<String> deniedForever, @NonNull @MarkerAnnotation List<String> denied) {
                        if (isAll) {
                            finishWithResult(true);
                            return;
                        }
                        // Permanently denied without a rationale: send the user to the settings screen
                        if (!ListUtils.isEmpty(deniedForever) && !shouldShowRationale) {
                            // Cancels the not-yet-shown banner so it does not appear after leaving
                            // for the settings screen.
                            if (handler != null) if (pendingRunnable != null)
                                handler.removeCallbacks(pendingRunnable);
                            // The answer then arrives through onActivityResult with requestCode.
                            PermissionHelper3.getInstance().startSettingsFragment(PermissionRequestDialog.this, requestCode);
                        } else {
                            finishWithResult(false);
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                        // The custom layout replaces the utility activity's content only when both
                        // title and subtitle are non-empty.
                        if (!StringUtils.isEmpty(getTitle()) && !StringUtils.isEmpty(getSubtitle()) && activity != null) {
                            activity.setContentView(ResourceIds2.LayoutsA.permission_tip);
                            LinearLayout banner = activity.findViewById(ResourceIds2.IdsA.ll_tip);
                            TextView tvTitle = activity.findViewById(ResourceIds2.IdsA.tv_tip_title);
                            TextView tvSubtitle = activity.findViewById(ResourceIds2.IdsA.tv_tip_content);
                            tvTitle.setText(getTitle());
                            tvSubtitle.setText(getSubtitle());
                            // Reveal the explanation banner after a short delay
                            pendingRunnable = () -> banner.setVisibility(View.VISIBLE);
                            if (handler == null) handler = new Handler(Looper.getMainLooper());
                            // The banner becomes visible 500 ms after the activity is created.
                            handler.postDelayed(pendingRunnable, 500);
                        }
                    }

                })
                .request();
    }

    private Runnable pendingRunnable;


    /**
     * Cancelling reports onComplete rather than onResult, so the callback receives no granted or
     * denied value.
     */
    public void onCancel() {
        if (callback != null) {
            callback.onComplete();
        }
        dismiss();
    }

    public void setCallback(ResultCallback7 callback) {
        this.callback = callback;
    }


    public static long getFixedId() {
        return 1634825027260959684L;
    }
    /**
     * Every result path in askPermissions and onActivityResult ends here. The callback is notified
     * before the dialog is dismissed.
     */
    public void finishWithResult(boolean granted) {
        if (callback != null) callback.onResult(granted);
        dismiss();
    }
}
