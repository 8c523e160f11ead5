/*
 * Non-instantiable holder whose getString ignores its id and always makes the same decode call.
 */
package app.ads;

import codec.StringDecoder;

public final class ConstantsHelper {

    private ConstantsHelper(){

    }

    public static String getString(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
