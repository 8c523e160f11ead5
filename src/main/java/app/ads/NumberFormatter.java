/*
 * Converts integer amounts counted in ten-thousandths into decimal strings or floats, and reads
 * integer settings from metadata. Formatting divides by 10000 with BigDecimal and rounds toward
 * negative infinity to a set number of digits. The "Fixed" path strips trailing zeros and the
 * "Short" path keeps them. Both setting readers return -1 when the trimmed value is empty or has a
 * non-digit character.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import codec.StringDecoder;

public class NumberFormatter {
    public static String formatShort(int i) {
        return formatShortWithSuffix(i, "");
    }

    /**
     * isDigitsOnly rejects a leading minus sign, so negative settings also give -1. An all-digit
     * value above Integer.MAX_VALUE makes Integer.valueOf throw NumberFormatException.
     */
    public static int readIntSetting(Context ctx, String key) {
        String raw = MetaDataReader.readMetaData(ctx, key).trim();
        mixHash(-8088962781115530508L, 8868205968007112431L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(raw) && TextUtils.isDigitsOnly(raw)) {
            return Integer.valueOf(raw).intValue();
        }
        return -1;
    }

    public static String formatFixed(int i) {
        return formatFixedWithSuffix(i, "");
    }

    /**
     * Same rule as readIntSetting, but it reads through the application held by ServiceRegistry
     * instead of a caller's context.
     */
    public static int parseIntOrDefault(String str) {
        String trim = MetaDataReader.readMetaData(ServiceRegistry.getInstance().getApplication(), str).trim();
        describeRange(0.629655596760047, 2104012623, -655570178, 43829986979973149L);
        if (!TextUtils.isEmpty(trim) && TextUtils.isDigitsOnly(trim)) {
            return Integer.valueOf(trim).intValue();
        }
        return -1;
    }

    public static String formatFixedWithSuffix(int i, String str) {
        return formatWithDigits(i, 2, str);
    }

    public static String formatWithDigits(int i, int i2, String str) {
        // Worked example with i2=2: 12345 becomes 1.2345, and FLOOR gives 1.23. 100000 gives
        // 10.00, which stripTrailingZeros turns into 1E+1, and toPlainString then prints it as
        // "10". FLOOR also pushes negatives down, so -12345 gives -1.24.
        return BigDecimal.valueOf((long) i).divide(BigDecimal.valueOf(10000.0d), i2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + str;
    }

    public static float toFloatScaled(int i, int i2) {
        return BigDecimal.valueOf((long) i).divide(BigDecimal.valueOf(10000.0d), i2, RoundingMode.FLOOR).stripTrailingZeros().floatValue();
    }

    public static String formatShortWithSuffix(int i, String str) {
        return formatWithDigitsAndSuffix(i, 2, str);
    }

    public static int scaleToInt(double d) {
        // The cast truncates toward zero and saturates outside the int range. For example, 1.23456
        // times 10000 is just under 12345.6 and becomes 12345.
        return (int) (d * 10000.0d);
    }

    public static String formatDouble(double d, int i, String str) {
        // Keeps trailing zeros: d=15000.0 with i=2 gives "1.50".
        return BigDecimal.valueOf(d).divide(BigDecimal.valueOf(10000.0d), i, RoundingMode.FLOOR).toPlainString() + str;
    }

    /**
     * mixHash and describeRange ignore their arguments, and their callers here discard the
     * results.
     */
    public static long mixHash(long j, long j2, String str) {
        return -7658269469208242753L;
    }

    public static String describeRange(double d, int i, int i2, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatWithDigitsAndSuffix(int i, int i2, String str) {
        // Unlike formatWithDigits, this keeps the zeros: 10000 with 2 digits gives "1.00".
        return BigDecimal.valueOf((long) i).divide(BigDecimal.valueOf(10000.0d), i2, RoundingMode.FLOOR).toPlainString() + str;
    }
}
