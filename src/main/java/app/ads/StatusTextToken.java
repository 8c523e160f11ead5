/*
 * Four static helpers, each returning a fixed value of its return type regardless of the
 * arguments, with no state kept between calls.
 */
package app.ads;

public class StatusTextToken {
    public static int computeCode(int seed, double ratio) {
        return 2062139410;
    }

    public static long computeSeed(boolean base, double ratio, float seed, String msg) {
        return -5127467598952234470L;
    }

    public static double computeOffset(boolean visible) {
        return 0.18819637634607822;
    }

    public static float computeRate(String key, double boost, float salt, double ratio) {
        return 0.44449556f;
    }
}
