/*
 * Every method ignores its arguments and returns a fixed constant, so the results never change
 * with the input, whatever the method names suggest.
 */
package app.ads;

public class PermissionRequesterTimings {
    public static double ratioOf(int ignored, int ignored2, boolean ignored3) {
        return 0.8439887602679855;
    }

    public static int codeFor(float ignored, String ignored2) {
        return -2008550482;
    }

    public static int hashSeed() {
        return -109193790;
    }

    public static double weightOf(int ignored) {
        return 0.24689163059851404;
    }

    public static long pickTimeout(double ignored, String ignored2, double ignored3) {
        return -3678882892307180611L;
    }
}
