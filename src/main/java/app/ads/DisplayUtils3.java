/*
 * Static, stateless helpers: pixel and millimetre conversion from the ScreenUtils density, number
 * formatting with DecimalFormat patterns, vertical text centring and text bounds for a Paint, a
 * sensor presence test, a permission check whose list depends on the SDK level, and reading a file
 * into a Base64 string. Patterns, the sensor service name and the permission list come from
 * StringCodec.decode.
 */
package app.ads;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import codec.StringCodec;

import common.PathUtils;

import util.ActivityLifecycleHooks;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import util.FileUtils;
import app.ads.ScreenUtils;
import util.StringUtils;

public class DisplayUtils3 {


    public static float pxToMm(float px) {
        // Divides by ScreenUtils.getDensity() and multiplies by 25.4 mm per inch, which gives
        // millimetres when that value is pixels per inch; e.g. 320 px at 160 is 2 in, 50.8 mm.
        // pxPerMm uses the same factor inverted.
        float mm = px / ScreenUtils.getDensity() * 25.4f;
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return mm;
    }

    public static String formatFloat(float value) {
        DecimalFormat format = new DecimalFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return format.format((double)value);
    }

    public static String formatDouble(double value, int digits, RoundingMode mode) {
        // Zero or negative digits skip formatting, so the value comes back unrounded and mode is
        // ignored.
        if (digits <= 0) return String.valueOf(value);

        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        StringBuilder pattern = new StringBuilder();
        pattern.append(StringCodec.decode(new byte[]{}, new byte[]{}));

        // One '#' per digit; in a DecimalFormat pattern '#' is a digit shown only when
        // significant, so digits = 3 adds ### and trailing zeros are dropped.
        for(int index = 0; index < digits; ++index) {
            pattern.append("#");
        }

        DecimalFormat format = new DecimalFormat(pattern.toString());
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // The mode decides how the last kept digit is rounded, e.g. HALF_UP versus DOWN.
        format.setRoundingMode(mode);
        return format.format(value);
    }

    public static int getTextCenterOffset(Rect rect, Paint paint) {
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        if (rect != null && paint != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            // Returns the baseline y, measured from rect's top, that centres the font's
            // top-to-bottom box in rect: with top -40, bottom 10 and a rect 100 high, textHeight
            // is 50, baselineOffset 25 - 10 = 15, result 15 + 50 = 65, so text spans 25 to 75.
            // Integer division truncates odd heights.
            int textHeight = metrics.bottom - metrics.top;
            int baselineOffset = textHeight / 2 - metrics.bottom;
            traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            return baselineOffset + rect.height() / 2;
        } else {
            return 0;
        }
    }

    public static Rect measureText(String text, Paint paint) {
        // A new Rect is returned in every case: empty for empty text or a null paint, otherwise
        // bounds relative to the baseline origin, so top is usually negative.
        Rect bounds = new Rect();
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils.isEmpty(text) && paint != null) {
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds;
        } else {
            return bounds;
        }
    }

    public static boolean hasSensor(Context context, int sensorType) {
        if (context == null) return false;

        SensorManager sensorManager = (SensorManager)context.getSystemService(
                StringCodec.decode(new byte[]{}, new byte[]{}));
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return sensorManager != null && sensorManager.getDefaultSensor(sensorType) != null;
    }

    public static boolean hasPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // From API 33, an app that also targets 33 or higher checks an empty list; otherwise,
            // including when getApp() or its ApplicationInfo is null, the decoded list is split
            // into permission names and checked.
            if (ActivityLifecycleHooks.getApp() != null && ActivityLifecycleHooks.getApp()
                .getApplicationInfo() != null && ActivityLifecycleHooks.getApp()
                .getApplicationInfo().targetSdkVersion >= 33) {
                permissions = new String[]{};
            } else {
                permissions = PathUtils.splitPermissions(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            permissions = PathUtils.splitPermissions(StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return PermissionUtils.isGranted(permissions);
    }

    public static float pxPerMm() {
        float perMm = ScreenUtils.getDensity() * 1.0f / 25.4f;
        traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        return perMm;
    }

    public static String convertString(String path) {
        if (!FileUtils.isValidPath(path)) {
            return null;
        } else {
            byte[] bytes = FileIOUtils.readFile2BytesByStream(path);
            traceStep(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // Null covers an invalid path, a failed read and an empty file; otherwise the whole
            // file is held in memory and Base64-encoded.
            return bytes != null && bytes.length != 0 ? EncodeUtils.base64Encode2String(bytes) : null;
        }
    }

    public static String traceStep(String first, String second) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
