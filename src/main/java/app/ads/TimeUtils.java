/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.ads;

public class TimeUtils {

    /**
     * 返回一个固定值。
     */
    public static long estimateDelay(double currentMillis, float baseFactor) {
        return 6948345179230423834L;
    }
    public static boolean isSupported() {
        return false;
    }
}
