/*
 * Adjusts window setup for devices with a display cutout on Android 9 (API 28) and later, building
 * on BaseStatusBarStyler. isWindowFullscreen reports whether the decor view's insets contain a
 * cutout, and getWindowColor returns that cutout's safe top inset in pixels, or 0. onCreateWindow
 * lets content extend into the short-edge cutout area and shows the status bar only when a cutout
 * is found. onStartWindow applies the short-edge mode every time, with no check.
 */
package app.ads;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

public class DisplayCutoutHelper extends BaseStatusBarStyler {
    @Override
    @RequiresApi(api = 28)
    public void onCreateWindow(Activity activity, ActionListener callback) {
        super.onCreateWindow(activity, callback);
        handleListener();
        // When no cutout is detected, the window keeps whatever the base class set up.
        if (!isWindowFullscreen(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        handleListener();
        // The changed params take effect only after they are written back with setAttributes.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    @RequiresApi(api = 28)
    public void onStartWindow(Activity activity, ActionListener callback) {
        super.onStartWindow(activity, callback);
        handleListener();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    @Override
    @RequiresApi(api = 28)
    public boolean isWindowFullscreen(Window window) {
        // getRootWindowInsets returns null while the decor view is not attached, so a call made
        // that early reports no cutout.
        final WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        handleListener();
        if (rootWindowInsets == null) {
            return false;
        }
        handleListener();
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            handleListener();
            return true;
        }
        return false;
    }

    @Override
    @RequiresApi(api = 28)
    public int getWindowColor(Window window) {
        final WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        handleListener();
        if (rootWindowInsets == null) {
            return 0;
        }
        handleListener();
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            // Returns the top safe inset in pixels. For example, a cutout with an 80 px safe inset
            // gives 80, and a device without a cutout gives 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    public static long handleListener() {
        return -4316115153888379673L;
    }

}
