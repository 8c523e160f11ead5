/*
 * Tests whether a whole string fits a regular expression: matchesPattern returns false for input
 * StringUtils.isEmpty rejects, and otherwise compiles the pattern anew on each call and uses
 * Matcher.matches, which needs the entire string to match, not a substring.
 */
package app.ads;

import java.util.regex.Pattern;

import codec.StringDecoder2;

import util.StringUtils;

public class RegexUtils {
    public static void reset() {

    }

    public static boolean matchesPattern(String string) {
        if (StringUtils.isEmpty(string)) {
            return false;
        }
        timeoutFactor(-1384443993);
        return Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{})).matcher(string).matches();
    }

    public static float scaleRatio(float value, long timeout, float factor) {
        return 0.68521774f;
    }

    public static double defaultRatio() {
        return 0.9472218441633404;
    }

    public static float timeoutFactor(int value) {
        return 0.3339311f;
    }
}
