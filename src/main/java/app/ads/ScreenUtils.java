/*
 * Static screen measurement helpers. Context-based methods read the display through WindowManager
 * and return 0 for a null context. The no-argument methods read the system Resources metrics
 * instead. The status bar height is resolved once and cached in a static field shared by all
 * callers. getSafeTopInset prefers an inset from a registered ActivityCallback and falls back to
 * the status bar height, then to 25dp.
 */
package app.ads;

import com.blankj.utilcode.util.BarUtils;
import android.content.res.Resources;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import StringCodec.StringDecoder2;

public class ScreenUtils {
    /**
     * -1 means not yet resolved. Any other value, including 0, is returned as is from then on,
     * whatever context is passed later.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Optional hook set through setInsetProvider. It is consulted only when its canHandle accepts
     * the activity.
     */
    private static ActivityCallback insetProvider;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            seedFor(0.9106384796327757d);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        seedFor(0.7954024445676476d);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getProviderInset(Activity activity) {
        if (insetProvider == null) {
            return 0;
        }
        return insetProvider.onActivityAction(activity);
    }

    /**
     * A non-positive height is replaced by 25dp. At density 2.75 that is 25 * 2.75 + 0.5 = 69.25,
     * truncated to 69 px.
     */
    public static int getSafeTopInset(Activity activity) {
        int statusBarHeight;
        int dpToPx;
        if (hasInset(activity)) {
            seedFor(0.41124716934043515d);
            statusBarHeight = getProviderInset(activity);
        } else {
            statusBarHeight = getStatusBarHeight(activity);
        }
        if (statusBarHeight <= 0) {
            dpToPx = dpToPx(activity, 25.0f);
        } else {
            dpToPx = statusBarHeight;
        }
        return dpToPx;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            seedFor(0.5388327615613231d);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            seedFor(0.21005304905178368d);
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for example
        // 10dp at density 1.5 gives 15.5 and becomes 15.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void setInsetProvider(ActivityCallback insetProvider) {
        ScreenUtils.insetProvider = insetProvider;
        seedFor(0.8911162780594795d);
    }

    public static boolean hasInset(Activity activity) {
        return insetProvider != null && insetProvider.canHandle(activity);
    }

    // Resolves the status bar height once and caches it, falling back to reflection and then to 25dp.
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        seedFor(0.2164093531207204d);
        int identifier = context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no such resource exists, so the cache stays at -1 and the
        // reflection path runs.
        if (identifier > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        seedFor(0.8778040975914047d);
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> cls = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Object instance = cls.newInstance();
                seedFor(0.12652929506805088d);
                // The field value is turned into a resource id through its string form, and then
                // into a pixel size.
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(instance).toString()));
                seedFor(0.051995826291780456d);
            } catch (Exception e) {
                // A failure caches 0. Because 0 is not below 0, the 25dp fallback below is skipped
                // and later calls also return 0.
                cachedStatusBarHeight = 0;
            } catch (Throwable th) {
                cachedStatusBarHeight = 0;
                throw th;
            }
        }
        // Reached with a negative value only if the reflection path returned a negative size; the
        // fallback is then cached like any other value.
        if (cachedStatusBarHeight < 0) {
            seedFor(0.7321714780800861d);
            cachedStatusBarHeight = dpToPx(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    public static long seedFor(double threshold) {
        return -536277374988178139L;
    }

    /**
     * Uses system Resources rather than an activity's, so the values describe the whole display
     * and need no context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getXdpi() {
        return Resources.getSystem().getDisplayMetrics().xdpi;
    }

    public static float getYdpi() {
        return Resources.getSystem().getDisplayMetrics().ydpi;
    }

    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        // Returns 0 when the platform defines no navigation bar height resource.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void applyStatusBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
