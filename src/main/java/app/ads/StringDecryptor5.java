/*
 * A static wrapper around one shared StringFog XOR decoder, which turns an encrypted byte array
 * and its key back into a String.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import StringCodec.StringDecoder2;

public final class StringDecryptor5 {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key){
        return decoder.decrypt(encrypted, key);
    }

    public static String fallbackText(boolean applied, long hash, boolean wasNull, float score) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }
}
