/*
 * Keeps one shared StringFogImpl instance, and decrypt passes a byte array and its key to it to
 * get a String back. decode ignores its input and always returns the result of one fixed
 * StringDecoder2 call.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import decoder.StringDecoder2;

public final class StringDecryptor {

    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decrypt(byte[] encryptedText,byte[] key) {
        return fogImpl.decrypt(encryptedText, key);
    }

    public static long computeSeed(float value,long seed){
        return 2933015180127613674L;
    }

    public static String decode(String input) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
