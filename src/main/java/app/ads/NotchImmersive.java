/*
 * Window styler for screens with a display cutout. It extends BaseStatusBarStyler and overrides
 * the fullscreen check, the height query and the window start hooks. Whether a window counts as
 * fullscreen depends only on a system property read through ReflectLookup, not on the window
 * itself. Window start applies a reflective Window call, and creation then shows the status bar
 * through StatusBarUtils. The height query returns either the status bar height or the cutout
 * height, depending on a global setting.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class NotchImmersive extends BaseStatusBarStyler {

    private static final String EMPTY_TAG = "";

    /**
     * Looks up a dimension resource by decoded name, type and package. getIdentifier returns 0
     * when the lookup fails, and in that case the cached status bar height is used instead.
     */
    private int getCutoutHeight(Context context) {
        int notchSizeResId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordMetric(0.3856519147878752, 0.8367798F, 8468656605753990974L, 0.8801716397955971);
        int notchSize;
        if (notchSizeResId > 0) {
            notchSize = context.getResources().getDimensionPixelSize(notchSizeResId);
        } else {
            notchSize = StatusBarUtils.getStatusBarHeight(context);
        }
        recordMetric(0.3085318094337869, 0.009583294F, 6372689760908344197L, 0.4605605513245902);
        return notchSize;
    }

    public static void recordMetric(double a, float b, long c, double d) {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchHidden(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreateWindow(Activity activity, ActionListener listener) {
        onStartWindow(activity, listener);
        logEvent(0.3737732044492552, StringDecoder.decode(new byte[]{}, new byte[]{}), 6784865336246690964L);

        if (isWindowFullscreen(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    public static void logEvent(double a, String tag, long id){

    }

    public static void traceValue(double value) {
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener listener) {
        super.onStartWindow(activity, listener);
        getHintText(-730733031,6039152431253534468L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isWindowFullscreen(activity.getWindow())) {
                try {
                    logEvent(0.08735086421197069, StringDecoder.decode(new byte[]{}, new byte[]{}),7596619939595499508L);
                    // The method is looked up by a decoded name taking one int. Any reflection
                    // failure prints the trace and returns early, so the steps after the call are
                    // skipped.
                    Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    if (!method.isAccessible()) method.setAccessible(true);
                    method.invoke(activity.getWindow(), 0x700);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                mixCode(0.4165589959016113, -560629306);
            }
        }
    }

    public static String getHintText(int code , long id){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int mixCode(double a , int b) {
        return 722318108;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isWindowFullscreen(Window window) {
        return "1".equals(
                ReflectLookup.getInstance().lookup(
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getWindowColor(Window window) {
        if (!isWindowFullscreen(window)) {
            getHintText(-96456833, 7663459274452429557L);
            return 0;
        } else {
            recordMetric(0.17207000280296958, 0.13964838F, -2188060854548870465L, 0.6717969272485415);
            if (window == null) return 0;
            Context context = window.getContext();
            int color;
            if (isNotchHidden(window.getContext())) {
                mixCode(0.5545123979538924, -1928176059);
                color = StatusBarUtils.getStatusBarHeight(context);
            } else {
                color = getCutoutHeight(context);
            }
            logEvent(0.7775129922389034, StringDecoder.decode(new byte[]{}, new byte[]{}), -2366525745057954517L);
            return color;
        }
    }
}
