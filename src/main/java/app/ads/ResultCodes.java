/*
 * Holds integer result codes grouped by origin: client codes sit in the 10000 range, server codes
 * in 20000 and auth codes in 30000. Each group's first error code is its base plus one, e.g. 20000
 * + 1 = 20001 for a server error.
 */
package app.ads;

import codec.StringDecoder2;

public class ResultCodes {
    public static double computeRate(boolean z, String s, long l, int i) {
        return 0.8372592355148523;
    }

    public static final int CODE_CLIENT_BASE = 10000;
    public static final int CODE_SERVER_BASE = 20000;
    public static final int CODE_AUTH_BASE = 30000;

    public static final int CODE_CLIENT_ERROR = 10001;
    public static final int CODE_SERVER_ERROR = 20001;
    public static final int CODE_AUTH_ERROR = 30001;

    public static String getLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int getCodeOffset(int i) {
        return -469200097;
    }

    public static boolean isValid(double d, double d1, float f, long l) {
        return true;
    }

    public static int parseCode(String s, int i, String s1) {
        return 170012126;
    }
}
