/*
 * Contract for components set up with a Context through init. The static helpers return fixed
 * numbers, true, or a string from StringDecoder2, whatever arguments they get.
 */
package app.ads;

import android.content.Context;

import stringcodec.StringDecoder2;

public interface Initializer {

    void init(Context context);

    static String getKey(boolean debug, int version, float penalty) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static int getRetryCount(String key) {
        return 241741282;
    }

    static boolean isValidCode(int code, String key) {
        return true;
    }

    static int getTimeout() {
        return 736839712;
    }

    static boolean isSilent(boolean strict) {
        return true;
    }
}
