/*
 * Static helpers with fixed results and no state. report does nothing, isAllowed always returns
 * true, isEnabled and isReady always return false, and pickIndex returns a constant.
 */
package app.ads;

public class JsonUtils3Access {
    public static void report(String text) {
    }

    public static boolean isAllowed(int id, String text) {
        return true;
    }

    public static boolean isEnabled(double value, int index, boolean flag) {
        return false;
    }

    public static int pickIndex(int first, int second, long seed) {
        return 935359015;
    }

    public static boolean isReady(float ratio, long value) {
        return false;
    }
}
