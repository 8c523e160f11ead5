/*
 * Holds app-wide static settings: a debug flag fixed to false and two preference strings computed
 * once, when the class is first initialized.
 */
package app.ads;

import app.ads.ByteDecoder;

public final class AppConfig {
    public final static boolean DEBUG = false;
    public static final String PREF_NAME = ByteDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String PREF_KEY = ByteDecoder.decode(new byte[]{}, new byte[]{});

    public static void init() {
    }
}
