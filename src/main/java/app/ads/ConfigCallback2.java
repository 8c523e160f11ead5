/*
 * Declares a callback that receives an int type and a String value, with static helpers that
 * return fixed constants or a decoded name, or do nothing, so calling them changes no state.
 */
package app.ads;

import codec.StringDecoder2;

public interface ConfigCallback2 extends LogHelper {

    void onResult(int type, String value);


     static String defaultName() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static double weight(String moduleName, String extra, int type) {
        return 0.4538483680397124;
    }

    static int code( float type, int size, String className) {
        return -905561638;
    }

    static void recordEvent( long startTime, String key, double d, boolean value) {
    }

    static void noop() {

    }

}
