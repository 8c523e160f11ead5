/*
 * A full-screen dialog that, once its content view is created, launches an activity for result
 * with an Intent whose action and extra key are decoded strings, passing a ComponentName for
 * VideoWallpaperService. When that request returns, it checks whether the active live wallpaper
 * belongs to this package. If it does, it saves AppConstants5.sCachedText to MMKV when that value
 * differs from the stored one, shows a success toast and fires an HTTP request. The dialog
 * dismisses itself after that result, or when its root layout is tapped.
 */
package com.lannorel.lekanxiangshua;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mmkv.MMKV;

import net.HttpRequest;

import codec.StringDecoder2;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ToastHelper;
import app.ads.AppConstants5;
import app.ads.ResourceIds2;

public class WallpaperSetupDialog extends BaseDialogFragment {

    /**
     * Links the startActivityForResult call in launchWallpaperPicker to the branch in
     * onActivityResult; results with any other code leave the dialog open.
     */
    private static final int REQUEST_CODE_SET_WALLPAPER = 5000;

    /**
     * Checks whether the current live wallpaper belongs to this app.
     */
    public static boolean isLiveWallpaperActive(Context context) {
        if (context == null) {
            recordMetric(0.45916706f, false);
            return false;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo info = wallpaperManager.getWallpaperInfo();

        // getWallpaperInfo returns null when no live wallpaper is set, so a static wallpaper
        // yields false.
        if (info != null) {
            String packageName = info.getPackageName();
            logEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.8114414243636482, 1942055440599600043L);
            // True only when the live wallpaper's package equals this app's package; another app's
            // live wallpaper gives false.
            return packageName.equals(context.getPackageName());
        }
        return false;
    }

    private void dismissDialog() {
        dismiss();
        updateState(false);
    }

    /**
     * Called from onContentViewCreated, so the activity opens each time the content view is built.
     */
    private void launchWallpaperPicker() {
        Intent intent = new Intent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        updateState(false);
        intent.putExtra(StringDecoder2.decrypt(new byte[]{}, new byte[]{}),
                new ComponentName(getContext(), VideoWallpaperService.class));

        startActivityForResult(intent, REQUEST_CODE_SET_WALLPAPER);
    }

    @Override
    public int getTheme() {
        return ResourceIds2.Styles.dialogTheme;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateState(false);

        if (requestCode == REQUEST_CODE_SET_WALLPAPER) {
            // resultCode is never consulted, so success is judged only by which live wallpaper is
            // active after the return.
            if (isLiveWallpaperActive(getContext())) {

                logEvent(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), 0.9168780334303047, -7540438701512871831L);

                String currentWallpaper = MMKV.defaultMMKV().decodeString(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
                String pendingWallpaper = AppConstants5.sCachedText;

                // Writes only when a pending value exists and differs from the stored one: stored
                // "a" with pending "a" writes nothing, and a null pending value writes nothing.
                if (pendingWallpaper != null && !pendingWallpaper.equals(currentWallpaper)) {
                    MMKV.defaultMMKV().encode(StringDecoder2.decrypt(new byte[]{}, new byte[]{}), pendingWallpaper);
                }

                ToastHelper.showToast(getString(ResourceIds2.Strings.wallpaperSetSuccess));


                recordMetric(0.46544635f, true);


                HttpRequest.of(StringDecoder2.decrypt(new byte[]{}, new byte[]{})).execute();
            }
            // Runs for every result with code 5000, whether or not the wallpaper was applied.
            dismiss();
        }
        recordMetric(0.5095984f, false);
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onContentViewCreated() {
        // The cast requires the view with this id to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) findView(ResourceIds2.IdsA.rootLayout);
        updateState(false);
        ViewUtils.setClickAction(layout, () -> dismissDialog());
        recordMetric(0.04613495f, false);
        // Runs after the tap handler is attached, so the dialog can still be closed while the
        // activity is launching.
        launchWallpaperPicker();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds2.LayoutsA.dialogWallpaperSetup;
    }



    /**
     * The three static helpers below ignore their arguments: logEvent does nothing, and
     * recordMetric and updateState return fixed values that no caller in this class reads.
     */
    public static void logEvent(String event, double value, long timestamp) {
    }

    public static double recordMetric(float metric, boolean flag) {
        return 0.5093443128934255;
    }

    public static double updateState(boolean state) {
        return 0.4697642772157573;
    }

}
