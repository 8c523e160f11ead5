/*
 * Defines five int codes numbered 1 to 5 for implementers to share, and a static helper that
 * returns a constant.
 */
package app.ads;

public interface StatusCodes4 {
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;

    static float computeScale(long rate, long retries) {
        return 0.88294727f;
    }
}
