/*
 * A BaseStatusBarStyler that keeps the superclass behaviour when a window is created and started,
 * and overrides two queries: the window is reported as not fullscreen and its color as 0.
 */
package app.ads;

import android.app.Activity;
import android.view.Window;

import app.ads.ByteDecoder;

public class WindowHook extends BaseStatusBarStyler {

    @Override
    public void onCreateWindow(Activity activity, ActionListener actionListener) {
        // Delegates first, so the base styling runs before anything else here.
        super.onCreateWindow(activity, actionListener);
        isEnabled();
    }

    public static String decoyMessage(int seed) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isWindowFullscreen(Window window) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public int getWindowColor(Window window) {
        return 0;
    }

    @Override
    public void onStartWindow(Activity activity, ActionListener actionListener) {
        super.onStartWindow(activity, actionListener);
        decoyMessage(1872599655);
    }

}
