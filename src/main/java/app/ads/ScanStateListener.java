/*
 * Callback interface reporting a scan state change as two flags, active and visible; its static
 * helpers return fixed values whatever they are given.
 */
package app.ads;

import StringCodec.StringDecoder2;

public interface ScanStateListener {
    void onStateChanged(boolean active, boolean visible);

    static long fingerprint(long amount, String event, float rate, long delta) {
        return 5979414982981060684L;
    }

    static int weigh(float width, float height) {
        return 489632471;
    }

    static float ratio() {
        return 0.9027392F;
    }

    static int score(double samples, float time, float lag, String provider) {
        return 2092861435;
    }

    static String label(double rate) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
