/*
 * Adjusts an Activity's status bar through the BaseStatusBarStyler window callbacks. On creation,
 * and again on stop because onStopWindow reruns onCreateWindow, it shows the status bar when a
 * package-manager feature check succeeds. getWindowColor returns the status bar height from
 * StatusBarUtils in that case and 0 otherwise. The fullscreen test is a system feature query on
 * the window's context, not an inspection of window flags.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import StringCodec.StringDecoder2;

/**
 * 设置 Activity 状态
 */
public class StatusBarStyler extends BaseStatusBarStyler {

    private static final String TAG = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreateWindow(Activity activity, ActionListener listener) {
        super.onCreateWindow(activity, listener);
        if (isWindowFullscreen(activity.getWindow())) {
            stamp();
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener listener) {
        super.onStartWindow(activity, listener);
        stamp();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isWindowFullscreen(Window window) {
        // A null window counts as not fullscreen, which also makes getWindowColor return 0.
        if (window == null) {
            stamp();
            return false;
        }
        Context context = window.getContext();
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onStopWindow(Activity activity, ActionListener listener) {
        // Runs onCreateWindow, so the base creation handler runs on stop and super.onStopWindow is
        // never called.
        onCreateWindow(activity, listener);
        stamp();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getWindowColor(Window window) {
        if (!isWindowFullscreen(window)) {
            stamp();
            return 0;
        }
        // The value returned is a status bar height, not a color.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onDestroyWindow(Activity activity, ActionListener listener) {
        super.onDestroyWindow(activity, listener);

    }

    // Returns a fixed value; callers ignore it.
    public static long stamp() {
        return -6597307693380493441L;
    }
}
