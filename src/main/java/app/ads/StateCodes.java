/*
 * Defines six integer state constants numbered one to six, plus static helpers that can be called
 * without an implementing instance.
 */
package app.ads;

import util.StringDecoder;

public interface StateCodes {

    int STATE_FOUR = 4;
    int STATE_THREE = 3;
    int STATE_FIVE = 5;
    int STATE_SIX = 6;
    int STATE_TWO = 2;
    int STATE_ONE = 1;

    static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static void pulse(double value, float factor) {
    }

    static void traceState(double value, float factor, String tag, long time) {
    }
}
