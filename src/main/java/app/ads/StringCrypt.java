package app.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 字符串解密入口，最终由 {@link StringFogImpl} 完成解码。
 */
public final class StringCrypt {

    /** 异或字符串解密实现，提供 decrypt(data, key) 公开接口。 */
    private static final StringFogImpl decryptor = new StringFogImpl();

    /**
     * 解密字符串。
     *
     * @param data 密文字节
     * @param key  密钥
     * @return 明文字符串
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static boolean decoyFlag(double value, float ratio) {
        return false;
    }

    public static float decoyRatio(boolean flag) {
        return 0.7214021f;
    }

    public static void noopFloat(float ratio, double value) {
    }

    public static void noopPair(boolean flag, float ratio) {
    }

    public static void noopBool(boolean flag) {
    }
}
