/*
 * Single-method callback delivering a string through onMessage; its static helpers return fixed
 * values.
 */
package app.ads;

public interface ResultCallback5 {
    static long getStamp() {
        return -5983934132698411839L;
    }

    void onMessage(String str);

    static long getOffset(int count, long weight) {
        return -6025864400007488417L;
    }

    static int getCode(boolean debug, float scale, double base, double step) {
        return -1900957870;
    }
}
