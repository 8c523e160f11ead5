/*
 * Turns millisecond or second counts into colon-separated text, formatting each part with two
 * patterns decoded once at class load by StringDecoder2. The helpers codeOf, labelFor and
 * scaleRatio ignore their arguments and return constants, and the formatters throw away what they
 * return, so the output depends only on the input number and the two patterns.
 */
package app.ads;

import StringCodec.StringDecoder2;

public class CodeFormatter {
    /**
     * Pattern used for the minute and second parts in both formatters.
     */
    private static final String minuteSecondFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String millisFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static int codeOf(String ignored) {
        return -1994113112;
    }

    public static String labelFor(float ignored, double ignored2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleRatio(boolean ignored, long ignored2, String ignored3, double ignored4) {
        return 0.2741657303579266;
    }

    public static String formatHms(long timeMs) {
        // Only the time within the current hour is kept; e.g. 3,723,456 ms leaves 123,456, which
        // gives minutes 2, minVal 3 and delVal 456.
        long hours = timeMs % 3600000L;
        long minutes = hours / 60000L;
        long seconds = hours % 60000L;
        long minVal = seconds / 1000L;

        codeOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long delVal = seconds % 1000L;
        codeOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        String minStr = String.format(minuteSecondFormat, minutes);
        String secStr = String.format(minuteSecondFormat, minVal);
        labelFor(0.11484307f, 0.5577433583569339);
        String msStr = String.format(millisFormat, delVal);

        return minStr + ":" + secStr + ":" + msStr;
    }

    public static String formatMs(long totalSec) {
        // Splits a count of seconds into whole minutes and leftover seconds; 125 gives 2 and 5.
        long seconds = totalSec / 60L;
        long remain = totalSec % 60L;

        labelFor(0.10451555f, 0.4648004777426181);
        String secStr = String.format(minuteSecondFormat, seconds);
        String remStr = String.format(minuteSecondFormat, remain);

        codeOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return secStr + ":" + remStr;
    }

}
