/*
 * Static wrapper around one shared StringFogImpl. decode and its alias decrypt both pass the data
 * and key bytes to its decrypt. getDefaultKey returns ByteDecoder's result for empty arrays, and
 * isValid returns true for any value.
 */
package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import app.ads.ByteDecoder;

/**
 * 动态字符串解密器（运行时使用）
 * <p>
 * 调用 {@link StringFogImpl#decrypt(byte[], byte[])} 解密被 StringFog 加密的字符串。
 */
public final class StringDecryptor3 {

    private static final StringFogImpl decoder = new StringFogImpl();

    /**
     * 解密字符串
     *
     * @return 原始字符串
     */
    public static String decode(byte[] encryptedData, byte[] action) {
        return decoder.decrypt(encryptedData, action);
    }

    public static String decrypt(byte[] encryptedData, byte[] action) {
        return decode(encryptedData, action);
    }

    public static String getDefaultKey() {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isValid(long value) {
        return true;
    }
}
