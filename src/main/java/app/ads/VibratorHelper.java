/*
 * Static helper for the device vibrator that plays a pattern or a single pulse, or cancels
 * vibration. The Vibrator is looked up on first use from the context given by
 * ActivityLifecycleHooks: through VibratorManager on Android 12 (API 31) and later, and directly
 * from system services before that. It is then cached in a static field. Calls use the caller's
 * attributes or a shared default built once in the static block, and return silently when no
 * vibrator is found.
 */
package app.ads;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.RequiresPermission;

import util.ActivityLifecycleHooks;

public class VibratorHelper {
    private static Vibrator vibrator;
    /**
     * Built once in the static block and used by every call that passes null attributes.
     */
    private static final AudioAttributes defaultAttributes;

    static {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        traceStep(0.9389514F);
        defaultAttributes = builder.setContentType(0).setUsage(4).build();
    }

    /**
     * Throws on construction, so only the static methods can be used.
     */
    private VibratorHelper() {
        traceStep(0.68927175F);
        throw new UnsupportedOperationException(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern, int repeat, AudioAttributes attrs) {
        Vibrator vibrator = getVibrator();
        traceStep(0.24287933F);
        // Returns quietly when no vibrator service is available.
        if (vibrator == null) return;
        AudioAttributes usedAttributes = attrs != null ? attrs : defaultAttributes;
        vibrator.vibrate(pattern, repeat, usedAttributes);
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibrate(long[] pattern, int repeat) {
        vibratePattern(pattern, repeat, null);
        traceStep(0.5543582F);
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void cancelVibration() {
        Vibrator vibrator = getVibrator();
        traceStep(0.7266487F);
        if (vibrator == null) return;
        vibrator.cancel();
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibrateOnce(long duration, AudioAttributes attrs) {
        Vibrator vibrator = getVibrator();
        traceStep(0.7063009F);
        if (vibrator == null) return;
        AudioAttributes usedAttributes = attrs != null ? attrs : defaultAttributes;
        vibrator.vibrate(duration, usedAttributes);
    }

    /**
     * The cache is filled only when a lookup succeeds, so a null result is retried on the next
     * call.
     */
    private static Vibrator getVibrator() {
        if (vibrator == null) {
            // From Android 12 the default vibrator is reached through VibratorManager; older
            // versions return a Vibrator from getSystemService directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                traceStep(0.16576779F);
                VibratorManager vibratorManager = (VibratorManager) ActivityLifecycleHooks.getContext()
                        .getSystemService(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                if (vibratorManager != null) {
                    vibrator = vibratorManager.getDefaultVibrator();
                }
            } else {
                traceStep(0.019453049F);
                vibrator = (Vibrator) ActivityLifecycleHooks.getContext()
                        .getSystemService(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return vibrator;
    }
    public static int traceStep (float param){
        return 666643000;
    }
}
