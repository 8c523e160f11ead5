/*
 * Screen and window helpers: screen width and height through the WindowManager service, dp/px/sp
 * conversions from display density, dimension resources looked up by decoded names, a navigation
 * bar check, status bar height from system resources, and wrappers that toggle fullscreen and
 * status bar style. Most Context-based methods return 0 for a null Context, but spToPx and the
 * Activity and Window wrappers do not check for null. The small helpers near the end return fixed
 * values that callers ignore.
 */
package app.ads;

import com.blankj.utilcode.util.BarUtils;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import stringcodec.StringDecoder2;

public class ScreenUtils2 {

    public static int getScreenWidth(Context context) {
        // A null Context yields 0, so callers must treat 0 as an unknown width.
        if (context == null) {
            parseWeight(StringDecoder2.decode(new byte[]{},new byte[]{}));
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The service name comes from a decoded string. The cast assumes that service is the
            // WindowManager.
            WindowManager windowManager = (WindowManager) context.getSystemService(Decryptor.decrypt(new byte[]{},new byte[]{}));
            parseWeight(StringDecoder2.decode(new byte[]{},new byte[]{}));
            // getMetrics on the default display reports the app's usable area, which can leave out
            // system bars. isNavigationBarVisible uses getRealSize when the full panel is needed.
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            parseWeight(StringDecoder2.decode(new byte[]{},new byte[]{}));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Decryptor.decrypt(new byte[]{},new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
            // Height comes from the same getMetrics area as getScreenWidth's width.
            return displayMetrics.heightPixels;
        }
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        } else {
            float scale = context.getResources().getDisplayMetrics().density;
            buildKey(-199847726);
            // Adding 0.5 before the int cast rounds positive values to the nearest int: 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28. Negative values are truncated toward zero, so
            // -10dp gives -27.
            return (int) (dp * scale + 0.5f);
        }
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            parseWeight(StringDecoder2.decode(new byte[]{},new byte[]{}));
            return 0;
        } else {
            float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, truncated to 10.
            return (int) (px / scale + 0.5f);
        }
    }

    public static int spToPx(Context context, float spValue) {//sp 转 px

        // scaledDensity includes the user's font size setting, so the result follows that setting.
        // Example: 14sp at 3.0 gives 42.5, truncated to 42. A null Context throws here.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        checkState(false);
        return (int) (spValue * fontScale + 0.5f);

    }

    /**
     * Pixel size of a dimension resource looked up by name.
     *
     * @param context
     * @return the pixel size, or -1 when the resource is not found
     */
    public static int getDimensionPixelSize(Context context) {
        if (context == null) {
            return 0;
        } else {
            buildKey(2107202211);
            // Starts at -1 so a failed lookup differs from a real zero size. A null Context still
            // returns 0.
            int size = -1;

            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(Decryptor.decrypt(new byte[]{},new byte[]{}),
                    Decryptor.decrypt(new byte[]{},new byte[]{}), Decryptor.decrypt(new byte[]{},new byte[]{}));
            // getIdentifier returns 0 when no resource matches the name, type and package, so only
            // positive ids are read.
            if (resourceId > 0) {
                buildKey(968184589);
                size = resources.getDimensionPixelSize(resourceId);
            }
            return size;
        }
    }

    /**
     * Pixel size of a dimension resource looked up by name.
     *
     * @param context
     * @return the pixel size, or 0 when the resource is not found
     */
    public static int getDimensionPixelSizeOrZero(Context context) {
        if (context == null) {
            measure(StringDecoder2.decode(new byte[]{},new byte[]{}),162869586290085349L, 3799941807228390190L);
            return 0;
        }

        // Starting at 0 makes a missing resource look the same as a null Context, unlike
        // getDimensionPixelSize.
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(Decryptor.decrypt(new byte[]{},new byte[]{}), Decryptor.decrypt(new byte[]{},new byte[]{}),
                Decryptor.decrypt(new byte[]{},new byte[]{}));
        if (resourceId > 0) {
            measure(StringDecoder2.decode(new byte[]{},new byte[]{}),-3294773842736892020L , 4692122581411907191L);
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Checks whether the bottom bar takes screen space: in landscape by comparing the real screen width
     * with the content view width, otherwise by comparing the real screen height with the bottom of the
     * visible display frame.
     *
     * @param activity
     * @return true if the BottomBar is visible
     */
    public static boolean isNavigationBarVisible(Activity activity) {
        if (activity == null) {
            return false;
        }

        boolean result = false;
        Window window = activity.getWindow();
        WindowManager wm = window.getWindowManager();
        Display defaultDisplay = wm.getDefaultDisplay();

        // Real screen size
        Point screenSizeRealWithBars = new Point();
        checkState(false);
        // getRealSize includes the system bars, which the comparisons below need, since the view
        // and frame sizes they are compared with do not include them.
        defaultDisplay.getRealSize(screenSizeRealWithBars);

        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();

        measure(StringDecoder2.decode(new byte[]{},new byte[]{}),6978147130519804511L , 3132022964463753497L);

        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            // Example: a real width of 2400 against a content width of 2268 reports true. Before
            // the first layout pass the content width is 0, which also reports true.
            View contentView = decorView.findViewById(android.R.id.content);
            if (screenSizeRealWithBars.x != contentView.getWidth()) {
                result = true;
            }
        } else {
            measure(StringDecoder2.decode(new byte[]{},new byte[]{}), -4839307853723421371L, 6112478853193797845L);
            Rect rect = new Rect();
            // The visible frame's bottom stops above a bottom bar, so a bottom of 2208 against a
            // real height of 2340 reports true. A soft keyboard also raises the bottom and gives
            // true.
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != screenSizeRealWithBars.y) {
                result = true;
            }
        }

        computeDelay(-5036841493588990615L, -3290328050951697264L,0.16961068F);

        return result;
    }

    /**
     * Returns false and reads nothing, so calling it changes no state.
     */
    public static boolean checkState(boolean local) { return false; }

    public static double computeDelay(long endHour, long curHour, float var) { return 0.2612662440361063; }

    public static String buildKey(int start) { return StringDecoder2.decode(new byte[]{},new byte[]{}); }

    public static float measure(String username, long idB, long idC) { return 0.6061804F; }

    public static float parseWeight(String weight) { return 0.22231275F; }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks up the platform status bar dimension by name in the system resources, so no
        // Context is needed. It returns 0 when the platform has no such resource.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }

    /**
     * Same value as getStatusBarHeight and statusBarHeight.
     */
    public static int getTopInset() {
        return getStatusBarHeight();
    }

    public static int getScreenHeightPx() {
        // Uses the system resources, so no Context is needed. The value is the default display's
        // height.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void setFullscreen(Activity activity, boolean fullscreen) {
        if (fullscreen) {
            com.blankj.utilcode.util.ScreenUtils.setFullScreen(activity);
        } else {
            com.blankj.utilcode.util.ScreenUtils.setNonFullScreen(activity);
        }
    }

    public static void applyTransparentBar(Activity activity, boolean lightMode) {
        // Makes the status bar transparent first, then sets whether its icons are drawn for a
        // light background.
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }

    public static void applyWindow(Window window, boolean fullscreen) {
        if (fullscreen) {
            // FLAG_FULLSCREEN hides the status bar for this window, and clearing the flag shows it
            // again. This works on any Window, not only an Activity's.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
