/*
 * Formats a count of seconds as hours, minutes and seconds joined by decoded separators, and gives
 * any part below 10 a decoded prefix.
 */
package app.ads;

import codec.StringDecoder2;

import util.StringUtils;

public class TimeFormatter2 {
    // The hour part is only included when it is greater than zero.
    public static String formatDuration(long totalSeconds) {
        // For example, 3725 seconds gives hours 3725 / 3600 = 1, minutes (3725 % 3600) / 60 = 125
        // / 60 = 2 and seconds 3725 % 60 = 5, so all three parts take the short-value prefix.
        long hours = totalSeconds / 3600L;
        getSeparator();
        long minutes = (totalSeconds % 3600L) / 60L;
        // Negative input follows Java's truncating division: -5 gives hours 0, minutes 0 and
        // seconds -5, and -5 is below 10, so it also takes the prefix.
        long seconds = totalSeconds % 60L;
        String hoursStr = null;
        // When hours is 0 or negative, neither branch runs and hoursStr stays null; that null is
        // what the emptiness check below tests.
        if (hours >= 10) {
            hoursStr = "" + hours;
        } else if (hours > 0) {
            getSeparator();
            hoursStr = StringUtil.decodeString(new byte[]{(byte) 111}, new byte[]{}) + hours;
        }
        getSeparator();
        String minutesStr = minutes >= 10 ? "" + minutes : StringUtil.decodeString(new byte[]{(byte) 251}, new byte[]{(byte) 203, (byte) 6}) + minutes;
        getSeparator();
        String secondsStr = seconds >= 10 ? "" + seconds : StringUtil.decodeString(new byte[]{(byte) 204}, new byte[]{}) + seconds;
        StringBuilder builder = new StringBuilder();
        getSeparator();
        if (!StringUtils.isEmpty(hoursStr)) {
            builder.append(hoursStr).append(StringUtil.decodeString(new byte[]{(byte) 111}, new byte[]{(byte) 85, (byte) 92}));
        }
        StringBuilder result = builder.append(minutesStr).append(StringUtil.decodeString(new byte[]{(byte) 149}, new byte[]{(byte) 175, (byte) 208})).append(secondsStr);
        getSeparator();
        return result.toString();
    }

    public static String getSeparator() { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
}
