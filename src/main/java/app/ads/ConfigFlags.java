/*
 * Holds a static debug flag and two helpers that ignore their arguments and return fixed values.
 */
package app.ads;

public class ConfigFlags {
    public static boolean debugEnabled;

    public static double computeWeight(boolean z) {
        return 0.6306869312494611;
    }

    public static int parseCode(String str, boolean z, boolean z2) {
        return 151293058;
    }
}
