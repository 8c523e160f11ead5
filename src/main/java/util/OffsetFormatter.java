package util;

/**
 * Text of a reminder's lead time: how many days before the date it rings.
 */
public class OffsetFormatter {

    /** @param offset days before the date (0 and more) */
    public static String format(int offset) {
        if (offset > 0 && offset % 7 == 0) {
            return offset / 7 + "周";
        }
        return offset + "天";
    }
}
