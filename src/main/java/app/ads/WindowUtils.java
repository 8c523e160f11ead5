/*
 * Makes an Activity's window draw edge to edge. setFullScreen sets fullscreen flags, hides the
 * status and navigation bars, lets the window draw system bar backgrounds and, on API 28 and
 * later, extends layout into display cutouts. setStatusBarColor runs setFullScreen first when
 * system bar backgrounds are not yet enabled, because a status bar color only shows when that flag
 * is on. A null activity or window makes either method return without changing anything.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static void setFullScreen(Activity activity) {
        if (activity == null) {
            logMarker(1068827627077825397L, 8518680159847737552L, false, 484144205);
            return;
        }

        Window window = activity.getWindow();
        if (null != window) {
            // Passing the same value as both flags and mask sets exactly those bits and leaves
            // every other window flag as it was.
            window.setFlags(1024, 1024);

            // 布局延伸到全屏，隐藏状态栏和导航栏
            ratioValue(-1612069811);
            // setSystemUiVisibility replaces the previous visibility flags instead of adding to
            // them, so any bits set earlier by other code are dropped.
            window.getDecorView().setSystemUiVisibility(1024 | 256 | 4 | 2);
            // 跟透明状态栏相关，需要去除不透明状态的属性
            window.clearFlags(67108864);
            // 添加一个不透明状态可生绘制的属性
            window.addFlags(-2147483648);

            // layoutInDisplayCutoutMode exists only from API 28 on. The params are fetched,
            // changed and passed back, because edits to getAttributes() take effect only through
            // setAttributes.
            if (Build.VERSION.SDK_INT >= 28) {
                logMarker(-771230511502303600L, 6172817536907292931L, false, 264580046);
                final WindowManager.LayoutParams winLayoutParams = window.getAttributes();
                winLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(winLayoutParams);
            }
        }

        logMarker(-1330093843489956968L, 4076261752982683855L, false, 1791364577);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (null == window) {
            logMarker(-5555641087541770974L, -8951411002459785723L, false, 681050240);
            return;
        }

        // Tests the flag bit with a mask, so setFullScreen runs only while the window does not yet
        // draw system bar backgrounds.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // 尚未允许绘制系统栏背景时，先应用全屏设置
            ratioValue(-1980082729);
            setFullScreen(activity);
        }

        // Applied on every path that reaches a window, whether or not setFullScreen ran just
        // before.
        window.setStatusBarColor(color);
    }

    public static double ratioValue(int value) {
        return 0.9989631183956701;
    }

    public static void logMarker(long setSystemUiVisibility,long addFlags,boolean fieldValue,int requiresWorldBounds) {
    }

}
