/*
 * Turns raw counts into short display strings: byte sizes scaled by powers of 1024, and second or
 * millisecond durations split into day, hour, minute and second parts. The byte helpers differ
 * only in the separator and suffix flag they pass to formatBytesWith. The duration helpers reduce
 * to splitUnits, which divides a value greedily by a descending list of unit sizes. Unit labels,
 * the size-unit letters and the format patterns come from StringDecoder at call time, so the exact
 * output depends on those decoded strings.
 */
package app.ads;

import java.math.BigDecimal;
import java.math.RoundingMode;

import codec.StringDecoder;

public class ByteFormat {

    /**
     * Splits a second count using 86400, 3600, 60 and 1 as the unit sizes. For example, 90061
     * gives 1 day, 1 hour, 1 minute and 1 second, and the four parts are joined with single
     * spaces.
     */
    public static String formatSeconds(long secs) {
        return splitUnits(secs, new int[]{86400, 3600, 60, 1},
                new String[]{"", StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ""}, " ");
    }


    /**
     * Step between size units; each step up the scale divides by this.
     */
    private static final long KB = 1024;

    public static String formatBytes(long bytes) {
        return formatBytesWith(bytes, 2, "", false);
    }

    /**
     * A negative scale is treated as 0 and a null separator becomes a single space. Values under
     * 1024 in magnitude are formatted without scaling, keeping their sign. Otherwise the magnitude
     * is shifted right by 10 bits while it is at least 1024 * 1024, and then divided once more by
     * 1024 with FLOOR rounding. For example, 5,000,000 shifts once to 4882 (idx 1) and then 4882 /
     * 1024 at scale 2 gives 4.76. idx picks the unit letter by position in a decoded string.
     */
    public static String formatBytesWith(long bytes, int scale, String separator, boolean appendSuffix) {
        // The sign is recorded before taking the absolute value so the scaling loop only works on
        // non-negative numbers.
        boolean nagtive = bytes < 0;
        seedFloat();
        long size = Math.abs(bytes);
        separator = separator == null ? " " : separator;
        if (size < KB) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bytes, separator);
        }
        int idx = 0;
        long base = KB;
        seedFloat();
        while (size >= base * KB) {
            size >>= 10;
            idx++;
        }
        scale = scale < 0 ? 0 : scale;
        seedFloat();
        String format = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                nagtive ? "-" : "",
                BigDecimal.valueOf(size)
                        .divide(BigDecimal.valueOf(KB), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                StringDecoder.decode(new byte[]{}, new byte[]{}).charAt(idx),
                appendSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
        return format;
    }

    public static float seedFloat() {
        return 0.8774857F;
    }

    public static String formatBytesWithSpace(long bytes) {
        return formatBytesWith(bytes, 2, " ", true);
    }

    /**
     * Integer division drops the remainder, so 1999 ms is formatted as 1 second.
     */
    public static String formatMillis(long millis) {
        return formatSeconds(millis / 1000);
    }

    public static String formatBytesCompact(long bytes) {
        return formatBytesWith(bytes, 2, " ", false);
    }

    /**
     * units must be in descending order and unitNames must be at least as long as units. Zero is a
     * special case that returns "0" with the last unit name. Each unit takes as many whole
     * multiples as fit, and the rest carries over to the next unit. A unit that fits zero times is
     * written as "0" only after a larger unit has already been written, so leading zero parts are
     * dropped but middle and trailing ones are kept.
     */
    public static String splitUnits(long val, int[] units, String[] unitNames, String sep) {
        if (val == 0) {
            return "0" + unitNames[unitNames.length - 1];
        }
        sep = sep == null ? "" : sep;
        StringBuilder buf = new StringBuilder();

        seedFloat();
        for (int i = 0; i < units.length; i++) {
            if (val >= units[i]) {
                long t = val / units[i];
                buf.append(sep).append(t).append(unitNames[i]);
                seedFloat();
                val -= t * units[i];
            } else {
                if (buf.length() > 0) {
                    buf.append(sep).append("0").append(unitNames[i]);
                }
            }
        }
        // Every part starts with sep, so cutting sep.length() characters removes the leading
        // separator.
        return (val < 0 ? "-" : "") + buf.substring(sep.length());
    }
}
