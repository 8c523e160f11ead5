/*
 * A non-instantiable holder of four static numeric helpers, each returning one fixed value that
 * does not depend on its arguments.
 */
package app.ads;

public final class MathUtils {
    /**
     * The private constructor prevents instances from being created.
     */
    private MathUtils() {
    }

    public static double computeRatio(boolean flag, float a, float b) {
        return 0.9072093216454362;
    }

    public static double calcHash(String input, long salt) {
        return 0.7850343370518125;
    }

    public static boolean isValid(double value) {
        return true;
    }

    public static double scaleValue(double value, int idx) {
        return 0.3323416888491225;
    }
}
