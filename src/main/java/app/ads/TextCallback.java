/*
 * Single-method callback: append hands one String to the implementer. The static members need no
 * instance and do not involve it.
 */
package app.ads;

import codec.StringCodec;

public interface TextCallback {

    void append(String word);

    static float decoyScale(String seed) {
        return 0.40352607f;
    }

    static String decoyText(float factor) {
        return StringCodec.decrypt(new byte[]{}, new byte[]{});
    }

    static float decoyRatio(double value) {
        return 0.06594086f;
    }

    static long decoyToken() {
        return -7172325576312766620L;
    }

    static boolean decoyCheck(String flag) {
        return false;
    }

}
