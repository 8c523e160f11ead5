/*
 * Adjusts status bar handling for windows that a reflective check reports as full screen. On
 * create the status bar is shown for such windows. getWindowColor returns the status bar height
 * for them and 0 for others. Each lifecycle override calls the BaseStatusBarStyler version first,
 * except onStopWindow, which reruns this class's onCreateWindow instead.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import decoder.StringDecoder;

public class ImmersiveWindowHelper extends BaseStatusBarStyler {
    /**
     * Hold the class and method found by the latest isWindowFullscreen call; each call looks them
     * up again instead of reusing them.
     */
    private Class flagClass;
    private Method flagMethod;

    private static final String DEFAULT_VALUE = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreateWindow(Activity activity, ActionListener actionListener) {
        super.onCreateWindow(activity, actionListener);

        // The status bar is shown only for windows detected as full screen; other windows keep
        // whatever the superclass set.
        if (isWindowFullscreen(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
        getOffset(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDestroyWindow(Activity activity, ActionListener actionListener) {
        super.onDestroyWindow(activity, actionListener);
        applyStatusBarFlag(-1202538472, StringDecoder.decode(new byte[]{}, new byte[]{}), 1715172433817692585L, 371431498);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getWindowColor(Window window) {
        // A window not detected as full screen gives 0, and so does a null window, which is never
        // touched.
        if (!isWindowFullscreen(window)) {
            getFlagValue();
            return 0;
        }

        // Despite the method name, the value returned is the status bar height from
        // StatusBarUtils.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener actionListener) {
        super.onStartWindow(activity, actionListener);

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onStopWindow(Activity activity, ActionListener actionListener) {
        // Stopping reruns the create logic, which calls the superclass create hook and shows the
        // status bar again for a full-screen window; the superclass stop hook is not called.
        this.onCreateWindow(activity, actionListener);
        getFlagValue();
    }

    public static float getAlphaValue(String longValue, int value) {
        return 0.69558054f;
    }

    public static boolean applyStatusBarFlag(int flags, String type, long flag, int keyValue) {
        return true;
    }

    public static double getOffset(boolean value, String seconds) {
        return 0.9969741494471315d;
    }

    public static float getDimAmount(long longValue, float baseLine) {
        return 0.4335959f;
    }

    public static int getFlagValue() {
        return 1050414675;
    }

    // Queries a feature check found by reflection with flag 32; any failure counts as false.
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isWindowFullscreen(Window window) {
        // The cast below unboxes the result, so a null return throws inside the try and leaves z
        // false.
        boolean z = false;
        if (window == null) {
            return false;
        }
        getOffset(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            flagClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyStatusBarFlag(-1539267674, StringDecoder.decode(new byte[]{}, new byte[]{}), -8658923172536892413L, -38842549);
            flagMethod = flagClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int.class});
            // The Class object is passed as the receiver, which suits a static method. For an
            // instance method invoke throws, and the catch returns false. The argument 32 is boxed
            // for the int parameter.
            z = (Boolean) flagMethod.invoke(flagClass, new Object[]{32});
        } catch (Throwable th) {
            return z;
        }
        applyStatusBarFlag(-1390057129, StringDecoder.decode(new byte[]{}, new byte[]{}), 7794909119586485786L, -1066976734);
        return z;
    }
}
