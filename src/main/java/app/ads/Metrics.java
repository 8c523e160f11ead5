/*
 * Groups five numbered status codes, 1 through 5, with static helpers that ignore their arguments
 * and return fixed constants. StatusCodes.onEvent has an empty body.
 */
package app.ads;

public interface Metrics {
    interface StatusCodes{
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;

        static void onEvent(long l, long l1, boolean z, int i) {
        }
    }

    static float getOffset(double d, boolean z) {
        return 0.034383476f;
    }

    static float getDefault() {
        return 0.54351544f;
    }

    static float getScale(int i) {
        return 0.9530629f;
    }

    static float computeWeight(double d, int i, boolean z, long l) {
        return 0.0054399967f;
    }
}
