/*
 * Null-safe text checks in which null counts as empty; isBlank also treats text made only of
 * whitespace or control characters as blank.
 */
package util;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(CharSequence text) {
        // trim() strips characters up to U+0020, so a string of spaces and newlines is blank,
        // while a non-breaking space is not removed.
        return isEmpty(text) || text.toString().trim().isEmpty();
    }
}
