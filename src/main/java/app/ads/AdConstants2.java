/*
 * Groups four integer mode constants with static helpers that each return one fixed value and
 * ignore their arguments.
 */
package app.ads;

public interface AdConstants2 {
    static float ratio() {
        return 0.6711084F;
    }

    static int code(String text) {
        return -2055115869;
    }

    static float factor(double p1, double p2, float p3) {
        return 0.36282998F;
    }

    static boolean check(long pvs, double p1, float p2, int index) {
        return false;
    }

    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;
}
