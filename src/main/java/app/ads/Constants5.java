/*
 * Holds a debug switch fixed at false and two tag strings decoded once, when the class loads.
 */
package app.ads;

import app.strings.StringDecoder;

public final class Constants5 {

    /**
     * Final, so it stays false whatever setDebug receives.
     */
    public static final boolean DEBUG = false;

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void setDebug(boolean enabled) {

    }

    public static void print(String message, int code, boolean flag) {

    }

    public static String getTag(float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
