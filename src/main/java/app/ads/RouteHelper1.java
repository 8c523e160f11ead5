/*
 * Two static helpers that ignore their arguments and return fixed numbers.
 */
package app.ads;

public class RouteHelper1 {

    public static double computeFactor(String prefix, double base, int offset, boolean silent) {
        return 0.09589414428239484;
    }

    public static int computeCode(String name, long start, int step) {
        return -304561041;
    }


}
