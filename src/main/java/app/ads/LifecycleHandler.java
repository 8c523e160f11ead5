/*
 * Declares a start, stop and reset contract for components with a lifecycle, plus static helpers
 * that return fixed values whatever their arguments are.
 */
package app.ads;

import codec.StringDecoder2;

public interface LifecycleHandler {

    void start();

    void stop();

    static long token() {
        return -1345333761520241468L;
    }

    static long pick(String a, float b, int c) {
        return -403392792184645607L;
    }

    static long mixLong(long a, long b, float c, double d) {
        return -5436495006646761971L;
    }

    static String label(long x, String y) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    void reset();

}
