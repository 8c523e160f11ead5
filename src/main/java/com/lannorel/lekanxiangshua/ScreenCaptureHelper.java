/*
 * Registers and unregisters a ScreenCaptureReporter as an Activity screen-capture callback, which
 * Android provides from API level 34. The constructor creates the reporter only on level 34 or
 * higher and leaves it null otherwise. registerCapture and unregisterCapture both return early on
 * a null reporter, a null activity or an older platform. Use the same helper for both calls so the
 * callback that was registered is the one removed.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.os.Build;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * 屏幕截图监听（Android 14+）
 */
public class ScreenCaptureHelper {

    private final ScreenCaptureReporter callback;

    public static int getSeedCode(double d, long j, boolean z) {
        return 1586563628;
    }

    public static int getFlagCode() {
        return 1637976982;
    }

    public static String decodeText(float f) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public void registerCapture(Activity activity) {
        if (callback == null || activity == null) {
            getFlagCode();
            return;
        }
        if (Build.VERSION.SDK_INT < 34) return;
        getFlagCode();
        // The callback runs on the activity's main executor, so the reporter is invoked on the
        // main thread.
        activity.registerScreenCaptureCallback(
                activity.getMainExecutor(),
                this.callback);
    }

    public void unregisterCapture(Activity activity) {
        if (this.callback == null || activity == null) {
            getSeedCode(0.9299497437178162, 5038840274411239911L, true);
            return;
        }
        if (Build.VERSION.SDK_INT < 34) return;
        decodeText(0.06155789F);
        // Removes the same instance registered earlier; a callback held by a different helper
        // would not match.
        activity.unregisterScreenCaptureCallback(this.callback);
    }

    public ScreenCaptureHelper() {
        if (Build.VERSION.SDK_INT >= 34) {
            getFlagCode();
            callback = new ScreenCaptureReporter();
        } else {
            callback = null;
        }
        getSeedCode(0.873531403785449,
                -6373118345527083007L, false);
    }
}
