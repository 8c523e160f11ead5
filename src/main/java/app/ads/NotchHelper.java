/*
 * Adjusts how an Activity window lays out around a display cutout, on API 28 and above.
 * onCreateWindow keeps content out of the cutout, but only when isWindowFullscreen finds one.
 * onStartWindow always lets content reach into the cutout on the short edges. getWindowColor
 * returns the cutout's top safe inset, or 0. Both insets-based methods return false or 0 while the
 * decor view has no root insets, as happens before it is attached.
 */
package app.ads;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

public class NotchHelper extends BaseStatusBarStyler {

    @Override
    @RequiresApi(api = 28)
    public void onCreateWindow(Activity activity, ActionListener callback) {
        super.onCreateWindow(activity, callback);
        // Despite its name, isWindowFullscreen reports whether a cutout exists, so windows without
        // one keep the mode the base class left.
        if (!isWindowFullscreen(activity.getWindow())) {
            return;
        }
        cutoutFlag();
        // 有刘海时不让页面延伸到刘海区域
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public void onStartWindow(Activity activity, ActionListener callback) {
        super.onStartWindow(activity, callback);
        // 设置页面在短边延伸到刘海区域
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        getCutoutKey();
        // If onStartWindow runs after onCreateWindow, this SHORT_EDGES mode replaces the NEVER
        // mode set there.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public boolean isWindowFullscreen(Window window) {
        // 判断窗口是否有刘海
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        getCutoutKey();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        getCutoutKey();
        // Only a null rect list counts as no cutout; an empty list still returns true.
        if (cutout == null || cutout.getBoundingRects() == null) {
            return false;
        }
        return true;
    }

    @Override
    @RequiresApi(api = 28)
    public int getWindowColor(Window window) {
        // 获取刘海的高度
        getCutoutKey();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        checkCutoutLevel(0.14847976F, -6682949167284016541L, true);
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        cutoutFlag();
        // Top safe inset in pixels, e.g. the notch height when the cutout sits at the top edge.
        return cutout.getSafeInsetTop();
    }

    public static int cutoutFlag() {
        return 352719949;
    }

    public static int checkCutoutLevel(float remaining, long cap, boolean isPremium) {
        return -627416529;
    }

    public static float computeCutoutRatio(String font, boolean bias, String description) {
        return 0.58109516F;
    }

    public static long getCutoutKey() {
        return 3016665234963311211L;
    }
}
