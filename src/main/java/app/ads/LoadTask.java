/*
 * Generic task contract whose call yields a T or throws, while isValid accepts any int.
 */
package app.ads;

import codec.StringDecoder2;

public interface LoadTask<T> {

    T call() throws Exception;

    static String format(int code, String first, String second, double amount) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static boolean isValid(int i) {
        return true;
    }
}
