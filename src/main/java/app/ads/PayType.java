/*
 * Holds four numbered mode constants, 1 to 4, along with two static helpers.
 */
package app.ads;

public interface PayType {
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;

    static void tick(long seed) {}

    static double ratio() {
        return 0.3934738017580499;
    }
}
