/*
 * Extends a status bar styler with reflective window checks. The lifecycle hooks ask a class
 * loaded by name whether the window qualifies. Only then do they add a layout flag through a
 * reflectively built wrapper around the window's attributes and, on create, call the status bar
 * helper. Class and method names come from StringDecoder at run time, so each reflective step can
 * fail; failures are caught and logged or replaced by a fallback result instead of thrown.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import StringCodec.StringDecoder;

public class WindowHelper extends BaseStatusBarStyler {
    /**
     * Bit 16 (65536), passed as the int argument to the reflectively found method in both flag
     * helpers.
     */
    public static final int FLAG_LAYOUT_NO_LIMITS = 0x00010000;
    private static final String SETTING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG = WindowHelper.class.getSimpleName();

    /**
     * Passes the window's current LayoutParams to the loaded class's constructor, then invokes
     * that class's int-taking method with FLAG_LAYOUT_NO_LIMITS; a null window returns at once and
     * any failure is only logged.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNoLimitsFlag(Window window) {
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object layoutParamsEx = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsEx, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when the secure setting under SETTING_KEY reads exactly 1; a missing setting falls
     * back to 0 and gives false, as does any other value such as 2.
     */
    private boolean isSettingEnabled(Context context) {
        int value = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        return value == 1;
    }

    /**
     * Same reflective steps, null check and failure logging as applyNoLimitsFlag.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void addNoLimitsFlag(Window window) {
        if (window == null) return;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object layoutParamsEx = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsEx, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onStartWindow(Activity activity, ActionListener actionListener) {
        super.onStartWindow(activity, actionListener);
        // Runs the parent's start handling first, then adds the flag only when the reflective
        // check returns true.
        if (isWindowFullscreen(activity.getWindow())) {
            applyNoLimitsFlag(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreateWindow(Activity activity, ActionListener actionListener) {
        // Delegates to onStartWindow so creation gets the same parent handling and flag, applied
        // before the status bar call below; the check is then evaluated a second time.
        onStartWindow(activity, actionListener);
        if (isWindowFullscreen(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isWindowFullscreen(Window window) {
        try {
            try {
                Class clazz = window.getContext().getClassLoader()
                        .loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The Class object is passed as receiver, which Java ignores for a static method,
                // and the result is unboxed to boolean.
                return (boolean) method.invoke(clazz);
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e){
        }
        // Reached after any caught failure, so a missing class or method makes the window count as
        // not matching.
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getWindowColor(Window window) {
        // Skips the lookup and returns transparent when the check is false.
        if (!isWindowFullscreen(window)) return Color.TRANSPARENT;
        // Two-entry fallback so reading index 1 still yields transparent when the reflective call
        // fails.
        int[] defaultColorArr = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        int[] colors = defaultColorArr;
        try {
            Class clazz = window.getContext().getClassLoader()
                    .loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            colors = (int[]) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        } catch (Throwable e) {
        }
        // Only the second entry is returned; e.g. a result of {RED, BLUE} yields BLUE.
        return colors[1];
    }
}
