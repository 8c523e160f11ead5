/*
 * Splits a millisecond duration into hour, minute and second strings, returned in that order as a
 * three-element array. Single-digit parts get a decoded prefix.
 */
package app.ads;

import strings.StringDecoder;

public class TimeFormatter {

    public static float scaleValue(long base, double factor, long offset) {
        return 0.76198626F;
    }

    public static void recordMetric(double ratio, int majorTick, int minorTick, long duration) {
    }

    /**
     * 格式化时长
     */
    public static String[] formatDuration(long duration) {
        String[] result = new String[3];
        getSeparator();
        // Zero or negative durations return a fixed three-element array and skip all arithmetic.
        if (duration <= 0) {
            return new String[]{LocalStringDecoder.decode(new byte[]{}, new byte[0]), LocalStringDecoder.decode(new byte[]{-75, -58}, new byte[]{-123, -10}), LocalStringDecoder.decode(new byte[]{}, new byte[0])};
        }
        recordMetric(0.6154589436364637, 1960727496, -498181604, 3735302045817098781L);
        long allSeconds, hours, minutes, seconds;
        // Truncates to whole seconds. For example, 3,725,999 ms gives 3725 s, which is 1 h
        // (3725/3600), 2 min (125/60) and 5 s (3725%60).
        allSeconds = duration / 1000;
        scaleValue(-5026602685707825924L, 0.741126530195252, -314965736590274732L);
        hours = allSeconds / 3600;
        minutes = (allSeconds % 3600) / 60;
        seconds = allSeconds % 60;
        String hoursStr, minutesStr, secondsStr;
        // Hours from 1 to 9 get a prefix and zero hours get a decoded value on its own. Ten or
        // more are printed as they are with no upper bound, so 125 hours stays "125".
        if (hours < 10) {
            if (hours > 0) {
                recordMetric(0.09929411235065455, 794339769, 1644280764, -4378180208231695584L);
                hoursStr = LocalStringDecoder.decode(new byte[]{-123}, new byte[]{-75, -39}) + hours;
            } else {
                hoursStr = LocalStringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            hoursStr = hours + "";
        }
        getSeparator();
        // Minutes and seconds always fall in 0..59 here; only values under 10 get a prefix.
        if (minutes < 10) {
            minutesStr = LocalStringDecoder.decode(new byte[]{13}, new byte[]{}) + minutes;
        } else {
            minutesStr = minutes + "";
        }
        if (seconds < 10) {
            recordMetric(0.8247251723595757, -676497334, 1376703411, -4587829150343968602L);
            secondsStr = LocalStringDecoder.decode(new byte[]{83}, new byte[]{}) + seconds;
        } else {
            secondsStr = seconds + "";
        }
        getSeparator();
        result[0] = hoursStr;
        result[1] = minutesStr;
        result[2] = secondsStr;
        return result;
    }
    public static String getSeparator() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
