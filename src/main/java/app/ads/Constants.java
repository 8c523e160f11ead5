/*
 * Holds one tag string that is decoded once at class load, plus a helper that returns a decoded
 * string whatever arguments it gets.
 */
package app.ads;

import codec.StringDecoder;

public class Constants {

    public static final String DEFAULT_TAG = StringFogUtil.decodeString(new byte[]{}, new byte[]{});

    public static String buildTag(double amount, int count, boolean enabled, int code) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
