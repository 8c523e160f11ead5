/*
 * Plain class with a public no-argument constructor; ShortcutHelper's public constructor accepts
 * its instances and ignores them. Its static helpers return fixed values without reading their
 * arguments.
 */
package app.ads;

public class ShortcutHelper1 {
    public ShortcutHelper1() {
    }

    public static boolean evaluate(int hash, double score, float val, float delta) {
        return false;
    }

    public static boolean isReady(float value) {
        return true;
    }

    public static long resolveId(String key, long fallback, double weight, boolean strict) {
        return 5568978099960352961L;
    }

    public static float ratio(long first, long second) {
        return 0.3637871F;
    }

    public static boolean flag(boolean current) {
        return false;
    }
}
