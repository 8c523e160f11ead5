/*
 * Declares a close operation for implementers, plus two static helpers that ignore their arguments
 * and return a fixed ratio and a decoded label.
 */
package app.ads;

import codec.StringDecoder;

public interface CloseableResource {
    void close();

    static double getRatio(long length, float value, double defaultValue, boolean flag) {
        return 0.9990028512730682d;
    }

    static String getLabel(int count, double value, boolean flag, boolean flag1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
