/*
 * Static helpers that return fixed values whatever their arguments: check gives false, scale and
 * baseRatio give fixed doubles, compute gives a fixed negative int, and reset does nothing.
 */
package app.ads;

public class SignerHelper {

    public static boolean check(boolean flag, long value, long threshold) {
        return false;
    }

    public static double scale(double initial, boolean flag, double delta, boolean clamp) {
        return 0.5250530206018509;
    }

    public static void reset() {
    }

        public static double baseRatio() {
            return 0.061283243710860025;
        }

        public static int compute(long seed, boolean flag) {
            return -119464735;
        }


}
