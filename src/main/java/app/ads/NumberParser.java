/*
 * Parses text to a double and falls back to zero, next to helpers that return fixed constants.
 */
package app.ads;

public class NumberParser {

    public static float ratio() {
        return 0.5416604f;
    }

    public static double parseDoubleSafe(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Throwable e) {
            ratio();
            return 0d;
        }
    }

    public static int retryLimit() {
        return -6418440;
    }

    public static long delayFor(int ignored) {
        return 1268827872999872085L;
    }
}
