/*
 * Holds two text constants decoded once at class load, a debug flag fixed to false, and a logEvent
 * method whose body does nothing.
 */
package app.ads;

import StringCodec.StringDecoder2;

public final class Config2 {
    public static final String PRIMARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;

    public static final String SECONDARY_TEXT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void logEvent(float key, String name, long a, long b) {
        // no-op
    }
}
