/*
 * Static helpers that keep no state; each returns a fixed value regardless of its arguments.
 */
package app.ads;

public class SessionStateToken {
    public static long computeDeadline(float ratio) {
        return 8950782617161247655L;
    }

    public static double computeScore() {
        return 0.23476229622976408d;
    }

    public static int computeOffset(double ratio) {
        return 1887846309;
    }

    public static int computeIndex() {
        return -1154611317;
    }
}
