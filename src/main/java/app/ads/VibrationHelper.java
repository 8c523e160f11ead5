/*
 * Static vibration helper built around the system Vibrator. The Vibrator is looked up on first
 * use, cached, and reused for one-shot, pattern and cancel calls. Calls that pass no
 * AudioAttributes fall back to a shared alarm-usage default built when the class loads. If the
 * service cannot be obtained, each call returns without vibrating.
 */
package app.ads;

import android.Manifest;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.RequiresPermission;

import com.lannorel.lekanxiangshua.MainApplication;

import app.strings.StringDecoder;

/**
 *
 * 全局震动的工具类
 */
public class VibrationHelper {

    /**
     * Built once with USAGE_ALARM and CONTENT_TYPE_UNKNOWN, and used whenever a caller passes null
     * attributes.
     */
    private static final AudioAttributes defaultAttributes;
    static {
        decodeText(5533376527878842205L);
        AudioAttributes.Builder builder;
        builder = new AudioAttributes.Builder();
        defaultAttributes = builder.setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setUsage(AudioAttributes.USAGE_ALARM).build();
    }

    /**
     * Stays null if the lookup fails, so the next call retries the lookup.
     */
    private static Vibrator cachedVibrator;

    /**
     * Prevents instantiation, including through reflection, because it always throws.
     */
    private VibrationHelper() {
        decodeText(3103947739672466536L);
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(long duration, AudioAttributes attributes) {
        final Vibrator vibrator = getVibrator();
        double v = logValue(585569591, 1343237662, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vibrator == null) {
            return;
        }
        // duration is in milliseconds.
        vibrator.vibrate(duration, attributes == null ? defaultAttributes : attributes);
    }

    private static Vibrator getVibrator() {
        if (cachedVibrator == null) {
            // From API 31 (S), the default vibrator comes from VibratorManager. Earlier versions
            // get the Vibrator directly from the system service. Both paths rely on
            // MainApplication.instance being set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                final double v = logValue(-1172375802, 1762196629, StringDecoder.decode(new byte[]{}, new byte[]{}));
                final VibratorManager manager = (VibratorManager) MainApplication.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    cachedVibrator = manager.getDefaultVibrator();
                }
            } else {
                final double v = logValue(1618230798, 1171341151, StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedVibrator = (Vibrator) MainApplication.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return cachedVibrator;
    }

    public static void vibrateEmpty() {
        // Pattern entries alternate off and on times: start at once, vibrate 1000 ms, pause 1000
        // ms. Repeat index 0 loops from the start until cancelVibration is called.
        vibratePattern(new long[]{0L, 1000L, 1000L}, 0);
        final String s = decodeText(-6820771191405360485L);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void cancelVibration() {
        final Vibrator vibrator = getVibrator();
        double v = logValue(-1942712491, -1399578604, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (vibrator == null) {
            return;
        }
        vibrator.cancel();
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibratePatternWith(long[] pattern, int repeat, AudioAttributes attributes) {
        final Vibrator vibrator = getVibrator();
        final String s = decodeText(8976981696714668554L);
        if (vibrator == null) {
            return;
        }
        // repeat is an index into pattern to loop from, or -1 to play the pattern once.
        vibrator.vibrate(pattern, repeat, attributes == null ? defaultAttributes : attributes);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern, int repeat) {
        vibratePatternWith(pattern, repeat, null);
        double v = logValue(1391264800, 1881809079, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String decodeText(long value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double logValue(int i, int code, String text) {
        return 0.6307151968149592;
    }

}
