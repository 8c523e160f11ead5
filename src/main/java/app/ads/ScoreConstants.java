/*
 * Five numbered level constants, LEVEL_ONE to LEVEL_FIVE with values 1 to 5, plus static helpers
 * that each return one fixed value whatever arguments they receive.
 */
package app.ads;

public interface ScoreConstants {
    // level one
    int LEVEL_ONE = 1;

    // level two
    int LEVEL_TWO = 2;

    // level three
    int LEVEL_THREE = 3;

    // level four
    int LEVEL_FOUR = 4;

    // level five
    int LEVEL_FIVE = 5;

    static long seedOf(String trend, boolean regulation, boolean visitor) {
        return -2849424391566736544L;
    }

    static float weightOf(boolean verified, double rating) {
        return 0.039636135F;
    }

    static int codeOf(long priority, String title, int level) {
        return -1764791700;
    }

    static float ratioOf(String region, String date, long interval, boolean prefetch) {
        return 0.92944735F;
    }
}
