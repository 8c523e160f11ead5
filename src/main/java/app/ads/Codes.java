/*
 * Declares integer flags as binary literals; FLAG_THREE equals FLAG_ONE | FLAG_TWO, so it is not
 * an independent bit.
 */
package app.ads;

import codec.StringDecoder;

public interface Codes {

    int FLAG_TWO = 0b10;
    int FLAG_THREE = 0b11;
    int FLAG_FOUR = 0b100;
    int FLAG_ONE = 0b01;

    static void trackEvent(String eventName, int value, float weight) {
    }

    static String describe(String text, long time, double value, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static void reset() {
    }
}
