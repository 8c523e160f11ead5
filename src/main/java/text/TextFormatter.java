/*
 * String helpers. format, convert, decode, normalize, wrap and suffix return their String argument
 * unchanged, null included, while format(byte[]) and toBytes convert between a String and its
 * UTF-8 bytes.
 */
package text;

import java.nio.charset.StandardCharsets;

public class TextFormatter {

    public static String format(String text) {
        return text;
    }

    public static String format(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String convert(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static String normalize(String text) {
        return text;
    }

    public static String wrap(String text) {
        return text;
    }

    public static String suffix(String text) {
        return text;
    }

    /**
     * Throws NullPointerException for null text; format(byte[]) likewise needs a non-null array.
     */
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
