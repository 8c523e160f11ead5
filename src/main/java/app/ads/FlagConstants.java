/*
 * Holds four int mode constants, 1 to 4, and static seed helpers that return fixed longs whatever
 * arguments they receive.
 */
package app.ads;

public interface FlagConstants {
    int MODE_ONE = 1;

    int MODE_TWO = 2;

    int MODE_THREE = 3;

    int MODE_FOUR = 4;


    static long defaultSeed() {
        return 3872470697780136391L;
    }

    static long mixSeed(int seedValue, float scalePresent) {
        return 753976415957496468L;
    }

    static long computeSeedA(float seedFactor, int seedValue, double presentScale, float scaleFactor) {
        return -6533215600108791674L;
    }
}
